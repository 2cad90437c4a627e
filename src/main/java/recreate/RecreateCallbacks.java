/*
 * Watches one Activity through the application lifecycle callbacks and forgets it, together with
 * its token, once that Activity is destroyed. Only destruction matters; every other callback is
 * empty.
 */
package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class RecreateCallbacks implements Application.ActivityLifecycleCallbacks {

    public Activity activity;

    public Object token;

    public RecreateCallbacks(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        // The comparison is by identity, so the destruction of any other activity leaves both
        // fields untouched.
        if (destroyed == activity) {
            // Afterwards both fields read null, so this still-registered callback no longer holds
            // the destroyed activity or its token.
            activity = null;
            token = null;
        }
    }

    @Override
    public void onActivityCreated(Activity created, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity started) {
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivityStopped(Activity stopped) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle state) {
    }
}
