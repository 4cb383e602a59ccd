package com.braterex.classmaker.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.braterex.classmaker.App;

/**
 * Flags kept in the app's SharedPreferences file "classmaker_sp" (keys e.g. "privacy_key", "ads").
 */
public class SpUtils {

    private static final String SP_NAME = "classmaker_sp";

    private static SharedPreferences getSp() {
        return App.getApplication().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * False when the key was never stored.
     */
    public static boolean getBoolean(String key) {
        return getSp().getBoolean(key, false);
    }

    public static void pushBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }
}
