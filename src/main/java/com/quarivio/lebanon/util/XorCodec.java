/*
 * Decodes Base64 text by XOR with a fixed key string and keeps the first half of the result as
 * UTF-8 text. It can also load the raw sound resource into a byte array.
 */
package com.quarivio.lebanon.util;

import android.content.Context;
import android.util.Base64;

import com.quarivio.lebanon.R;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;

public class XorCodec {
    public static String decodeText(byte[] data) {
        data = XorCodec.xorBytes(Base64.decode(data, 0), "XOR_KEY_PLACEHOLDER");
        // only the first half of the decoded bytes holds the text
        byte[] textBytes = new byte[data.length / 2];
        int i;
        for(i = 0; i < textBytes.length; ++i) {
            textBytes[i] = data[i];
        }

        String text = null;
        try {
            // text stays null only if UTF-8 is unsupported.
            text = new String(textBytes, "utf-8");
        }
        catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return text;
    }

    public static byte[] xorBytes(byte[] origin, String key) {
        byte[] mod = new byte[origin.length];
        byte[] keyBytes = key.getBytes();
        // The key index starts at the data length modulo the key length rather than at 0. For
        // example, 10 bytes with a 4-byte key start at key index 2 and wrap to 0 after index 3.
        int modLen = origin.length % key.getBytes().length;
        int keyLen = key.getBytes().length;
        int i = 0;
        while(i < origin.length) {
            mod[i] = ((byte)(((char)origin[i]) ^ ((char)keyBytes[modLen])));
            ++modLen;
            if(modLen >= keyLen) {
                modLen = 0;
            }

            ++i;
        }

        return mod;
    }

    public static byte[] loadSound(Context context) {
        try {
            InputStream stream = context.getResources().openRawResource(R.raw.sound);
            // The buffer is sized by available() and filled with one read call. Any exception
            // makes the method return null.
            byte[] tmp = new byte[stream.available()];
            stream.read(tmp);
            stream.close();
            return tmp;
        }
        catch(Exception e) {
            return null;
        }
    }
}
