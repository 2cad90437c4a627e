/*
 * Reads the primary and secondary index preferences, each of which is 0 when never stored.
 */
package setting;

import com.github.catvod.utils.Prefs;

public final class Setting {

    public static int getPrimaryIndex() {
        return Prefs.getInt("primary_index");
    }

    public static int getSecondaryIndex() {
        return Prefs.getInt("secondary_index");
    }
}
