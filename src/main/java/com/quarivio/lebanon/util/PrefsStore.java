/*
 * Reads and writes app settings in the shared preferences file music_pref. Named getters and
 * setters map fixed keys for swipe effect, image loading, history and the current newspaper, plus
 * a setter for the file config. Each delegates to the generic putInt, putString or getInt helper.
 */
package com.quarivio.lebanon.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public static int getSwipeEffect(Context context) {
        return PrefsStore.getInt("SwipeEffect", context);
    }

    public static void setSwipeEffect(Context context, int value) {
        PrefsStore.putInt("SwipeEffect", value, context);
    }

    public static int getLoadImage(Context context) {
        return PrefsStore.getInt("LoadImage", context);
    }

    public static void setLoadImage(Context context, int value) {
        PrefsStore.putInt("LoadImage", value, context);
    }

    public static int getRememberHistory(Context context) {
        return PrefsStore.getInt("RememberHistory", context);
    }

    public static void setRememberHistory(Context context, int value) {
        PrefsStore.putInt("RememberHistory", value, context);
    }

    public static int getCurNewspaper(Context context) {
        return PrefsStore.getInt("CurNewspaper", context);
    }

    public static void setCurNewspaper(Context context, int value) {
        PrefsStore.putInt("CurNewspaper", value, context);
    }

    public static void setFileConfig(Context context, String value) {
        PrefsStore.putString("FileConfig", value, context);
    }

    public static void putString(String key, String value, Context context) {
        // Mode 0 is MODE_PRIVATE. commit writes synchronously and blocks the calling thread until
        // the write finishes.
        SharedPreferences.Editor editor = context.getSharedPreferences("music_pref", 0).edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void putInt(String key, int value, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences("music_pref", 0).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getInt(String key, Context context) {
        // A key never written returns -1, so callers must treat -1, not 0, as unset.
        return context.getSharedPreferences("music_pref", -1).getInt(key, -1);
    }
}
