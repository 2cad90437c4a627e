/*
 * Performs one of two deferred steps on recreate callbacks when run. Type 1 stores second as the
 * callbacks' token, and type 2 unregisters the callbacks in second from the Application in first.
 * Any other type does nothing.
 */
package posting;

import android.app.Application;

import recreate.RecreateCallbacks;

public final class PostedRunnable implements Runnable {

    private final Object first;

    private final Object second;

    private final int type;

    public PostedRunnable(Object first, Object second, int type) {
        this.first = first;
        this.second = second;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 1) {
            ((RecreateCallbacks) first).token = second;
        } else if (type == 2) {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreateCallbacks) second);
        }
    }
}
