// Stand-in for the ad network's AdChoicesView under its ProGuard name (no registry serves it):
// an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class b extends View {
    public b(Context context, v ad, boolean expandable) {
        super(context);
    }
}
