/*
 * Looks up hidden platform members used to stop or relaunch an Activity, once, by reflection, when
 * the class loads: the ActivityThread class, Activity's mToken and mMainThread fields, and
 * ActivityThread's performStopActivity and requestRelaunchActivity methods. Each lookup catches
 * every Throwable and yields null, so callers must check each member for null before using it.
 */
package recreate;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public final class RecreateHelper {

    /**
     * A Handler bound to the main looper, for posting work onto the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * This field must stay declared before the method fields, because static initializers run in
     * text order and findMethod reads this class.
     */
    public static final Class<?> activityThreadClass = findThreadClass();

    public static final Field tokenField = findField("mToken");

    public static final Field mainThreadField = findField("mMainThread");

    /**
     * Probes the three-argument signature; the two-argument form below is probed separately, and
     * on a given platform either may be null.
     */
    public static final Method stopMethod = findMethod("performStopActivity", IBinder.class, boolean.class, String.class);

    public static final Method stopLegacyMethod = findMethod("performStopActivity", IBinder.class, boolean.class);

    /**
     * Matched by its exact nine parameter types; if the platform signature differs, this field
     * stays null.
     */
    public static final Method relaunchMethod = findMethod("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class);

    private static Class<?> findThreadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable e) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            // setAccessible is needed to read non-public fields; if it throws, the lookup returns
            // null.
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method findMethod(String name, Class<?>... types) {
        try {
            // When activityThreadClass is null this call throws NullPointerException, which the
            // catch turns into a null result.
            Method method = activityThreadClass.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
