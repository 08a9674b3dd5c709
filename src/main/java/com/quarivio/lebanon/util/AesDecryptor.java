/*
 * Decrypts Base64 text with AES in CBC mode and returns the result as trimmed UTF-8 text. The key
 * and IV are fixed once in the static initializer and shared by all instances. Each instance holds
 * its own Cipher, which is initialized for decryption on every call.
 */
package com.quarivio.lebanon.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {
    public static String iv;
    public static final IvParameterSpec ivSpec;
    public static String key;
    public static final SecretKeySpec keySpec;
    private Cipher cipher;

    static {
        AesDecryptor.iv = "AES_IV__16_BYTES";
        ivSpec = new IvParameterSpec(AesDecryptor.iv.getBytes());
        AesDecryptor.key = "AES_KEY_16_BYTES";
        keySpec = new SecretKeySpec(AesDecryptor.key.getBytes(), "AES");
    }

    public AesDecryptor() {
        try {
            this.cipher = Cipher.getInstance("AES/CBC/NoPadding");
        }
        catch(Exception e) {
            // cipher stays null when the transformation is unavailable
        }
    }

    public String decrypt(String cipherText) throws Exception {
        if(cipherText == null || cipherText.length() == 0) {
            throw new Exception("Empty string");
        }

        byte[] plain;
        try {
            // Mode 2 is Cipher.DECRYPT_MODE. Initializing on each call restarts the CBC chain from
            // the fixed IV.
            this.cipher.init(2, AesDecryptor.keySpec, AesDecryptor.ivSpec);
            plain = this.cipher.doFinal(Base64.decode(cipherText, 0));
        }
        catch(Exception e) {
            // Any failure, such as bad Base64 or a length that is not a whole number of blocks, is
            // rethrown with the input text in the message.
            throw new Exception("[decrypt] " + e.getMessage() + " {" + cipherText + "}");
        }

        // NoPadding leaves any fill bytes in place, and trim removes leading and trailing
        // characters up to space, zero bytes included.
        return new String(plain, "UTF-8").trim();
    }
}
