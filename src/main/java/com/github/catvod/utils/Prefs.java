/*
 * Reads and writes the app's default shared preferences, fetched through App.instance on every
 * call, with a store method that picks the typed setter from the value's runtime type.
 */
package com.github.catvod.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fongmi.android.tv.App;

public final class Prefs {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.instance);
    }

    public static void store(Object value, String key) {
        SharedPreferences.Editor editor = prefs().edit();
        // The value must be a Boolean, Integer or String; any other type fails the String cast.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else editor.putString(key, (String) value);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    public static int getInt(String key) {
        // Returns 0 when the key has never been stored.
        return prefs().getInt(key, 0);
    }
}
