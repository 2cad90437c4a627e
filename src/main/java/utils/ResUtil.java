/*
 * Formats a string resource with its arguments through the application Context.
 */
package utils;

import com.fongmi.android.tv.App;

public final class ResUtil {

    public static String getString(int resId, Object... args) {
        return App.instance.getString(resId, args);
    }
}
