/*
 * Converts URL-safe Base64 back to the standard alphabet, then decrypts it with AesDecryptor.
 */
package com.quarivio.lebanon.util;

public class UrlSafeDecryptor {
    public static String decrypt(String cipherText) throws Exception {
        return new AesDecryptor().decrypt(cipherText.replace('-', '+').replace('_', '/'));
    }
}
