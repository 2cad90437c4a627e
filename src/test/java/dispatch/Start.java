/*
 * Posts two tasks to the main looper, type 14 with no target and the unknown type 99 with "3",
 * runs them in order, then prints the launched activity's class name and the newest toast text.
 */
package dispatch;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.fongmi.android.tv.App;
import com.github.catvod.utils.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// Starts the app on Robolectric: boots into live, then shows the fallback toast.
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // Type 14 needs this flag set; job14BootsIntoLive shows that it then launches LiveActivity
        // and clears the flag.
        Prefs.store(Boolean.TRUE, "boot_live");
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new TaskRunnable(14, null));
        handler.post(new TaskRunnable(99, "3"));
        // idle runs both posted tasks in the order they were posted.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns null if nothing was launched, and that would throw here.
        System.out.println(shadowOf(App.instance).getNextStartedActivity().getComponent().getClassName());
        System.out.println(ShadowToast.getTextOfLatestToast());
    }
}
