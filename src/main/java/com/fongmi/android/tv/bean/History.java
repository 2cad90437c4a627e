/*
 * Pairs a preference key suffix with a display name and writes a list of such pairs into shared
 * preferences.
 */
package com.fongmi.android.tv.bean;

import com.github.catvod.utils.Prefs;

import java.util.List;

public final class History {

    public final String key;

    public final String name;

    public History(String key, String name) {
        this.key = key;
        this.name = name;
    }

    /**
     * Stores each name under "history_" plus its key, with one apply per item; a repeated key ends
     * up holding the later item's name.
     */
    public static void saveList(List<History> items) {
        for (History item : items) {
            Prefs.store(item.name, "history_" + item.key);
        }
    }
}
