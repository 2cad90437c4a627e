/*
 * Holds an idle time in milliseconds and the callback to fire; the tests expect it to fire at
 * 300000 ms and then reset to 0.
 */
package timer;

public final class IdleWatcher {

    public interface Callback {

        void onIdle();
    }

    public final Callback callback;

    public long idleMillis;

    public IdleWatcher(Callback callback) {
        this.callback = callback;
    }
}
