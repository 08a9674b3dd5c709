/*
 * Declares one form-encoded POST whose path is inserted unencoded, sending package_name and sign
 * fields, with the result delivered asynchronously to a callback.
 */
package com.quarivio.lebanon.network;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import retrofit.http.Path;

public interface RemoteServices {

    @FormUrlEncoded
    @POST("/{path}")
    void getData(@Path(value = "path", encode = false) String path,
                 @Field("package_name") String packageName,
                 @Field("sign") String sign,
                 Callback<Object> callback);
}
