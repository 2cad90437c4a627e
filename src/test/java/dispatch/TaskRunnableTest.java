/*
 * Checks every type code of TaskRunnable by posting it with a target to the main looper and then
 * asserting the task's side effect. Each test builds its target, calls run or assertSelects, and
 * inspects views, preferences, counters or the Robolectric shadows. The tests share the
 * application instance and the global preference and config state, so values stored in one test
 * reach code that reads them later in the same process.
 */
package dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.media.session.ChooserHolder;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.activity.ReportFullyDrawnExecutorImpl;
import androidx.activity.oOoOoO0oOoO0OoOo_2;
import androidx.emoji2.text.FontRequestMetadataLoader;
import androidx.emoji2.text.MetadataRepoLoaderCallback;
import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecCallback;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;
import clock.Clock;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.ui.adapter.ChoiceAdapter;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.fongmi.quickjs.crawler.Spider;
import com.github.catvod.utils.Prefs;
import config.ConfigStore;
import databinding.ChooserBinding;
import databinding.PickerBinding;
import dialog.EpisodeDialog;
import dialog.TrackDialog;
import font.FontResult;
import holder.PositionHolder;
import input.SelectionReset;
import input.SelectionTask;
import kotlin.Unit;
import model.ValuePair;
import ticker.TickTask;
import timer.IdleWatcher;
import views.ListHolder;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    /**
     * Prefs, Notify and ResUtil all read App.instance, so it must already be set when any test
     * runs.
     */
    private final App app = App.instance;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    /**
     * Advancing fake time by 300 ms also runs any follow-up posts delayed by up to that long, not
     * just the posted task.
     */
    private void run(int type, Object target) {
        handler.post(new TaskRunnable(type, target));
        looper.idleFor(Duration.ofMillis(300));
    }

    /**
     * Runs the task and then checks which row the given list ended on.
     */
    private void assertSelects(int position, int type, Object target, VerticalGridView list) {
        run(type, target);
        assertEquals(position, list.getSelectedPosition());
    }

    @Test
    public void job0InvokesFunction() {
        // A one-element array lets the lambda change the count while staying effectively final.
        int[] calls = {0};
        // The cast gives the lambda the Kotlin Function0 type that job 0 is expected to invoke.
        run(0, (kotlin.jvm.functions.Function0<Unit>) () -> { calls[0]++; return Unit.INSTANCE; });
        assertEquals(1, calls[0]);
    }

    @Test
    public void job1RecreatesUnlessFinishing() {
        // setup() drives the activity through create, start and resume, so it is live when
        // recreated.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity first = controller.get();
        run(1, first);
        Activity second = controller.get();
        // A recreated activity is a new instance inside the same controller.
        assertNotSame(first, second);
        // Once the activity is finishing, job 1 must leave it in place.
        second.finish();
        run(1, second);
        assertSame(second, controller.get());
    }

    @Test
    public void job1RelaunchesThroughReflectionBelowApi26() {
        // Forces SDK_INT to 25 so that job 1 takes its path for platforms below API 26.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity first = controller.get();
        // Reads the Application's private callback list live, so its size tracks each registration
        // and removal.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        int registered = callbacks.size();
        handler.post(new TaskRunnable(1, first));
        // runOneTask runs only job 1 itself, so the callback it registers is counted before any
        // follow-up posts run.
        looper.runOneTask();
        assertEquals(registered + 1, callbacks.size());
        // Running the remaining posts must unregister that callback again and relaunch the
        // activity.
        looper.idle();
        assertEquals(registered, callbacks.size());
        assertNotSame(first, controller.get());
    }

    @Test
    public void job2FiresOnceAfterFiveIdleMinutes() {
        int[] calls = {0};
        IdleWatcher watcher = new IdleWatcher(() -> calls[0]++);
        // 299999 is one millisecond short of five minutes (5 × 60 × 1000 = 300000), so nothing
        // fires and the time is left alone.
        watcher.idleMillis = 299999L;
        run(2, watcher);
        assertEquals(0, calls[0]);
        assertEquals(299999L, watcher.idleMillis);
        // Exactly 300000 reaches the limit: the callback fires once and the idle time resets to 0.
        watcher.idleMillis = 300000L;
        run(2, watcher);
        assertEquals(1, calls[0]);
        assertEquals(0L, watcher.idleMillis);
    }

    @Test
    public void jobs3To12SelectListRows() {
        ChooserBinding chooser = new ChooserBinding(app);
        // Starting from 5 makes a reset to 0 visible.
        chooser.recycler.selectPosition(5);
        // Type 3 reaches the recycler through the holder's binding and selects row 0.
        assertSelects(0, 3, new ChooserHolder(chooser), chooser.recycler);
        // Type 4 takes row 2 from the PositionHolder.
        assertSelects(2, 4, new PositionHolder(chooser, 2, null), chooser.recycler);
        assertSelects(0, 10, new ValuePair(chooser, null), chooser.recycler);
        // Types 8 and 11 read these through Setting, expecting rows 3 and 4.
        Prefs.store(3, "primary_index");
        Prefs.store(4, "secondary_index");
        assertSelects(3, 8, new ValuePair(chooser, null), chooser.recycler);
        assertSelects(4, 11, new ValuePair(chooser, null), chooser.recycler);
        PickerBinding picker = new PickerBinding(app);
        ChoiceAdapter adapter = new ChoiceAdapter();
        // Type 6 selects the adapter's own position, 6.
        adapter.position = 6;
        assertSelects(6, 6, new ValuePair(picker, adapter), picker.recycler);
        ConfigStore.listConfig.getItems().addAll(List.of("a", "b"));
        // "b" is at index 1 of ["a", "b"], so type 9 selects row 1.
        ConfigStore.listConfig.setCurrent("b");
        assertSelects(1, 9, new ValuePair(picker, null), picker.recycler);
        CustomRecyclerView list = new CustomRecyclerView(app);
        // The source list is empty, so "gone" is not found and type 12 is expected to select -1.
        ConfigStore.sourceConfig.setCurrent("gone");
        assertSelects(-1, 12, new PositionHolder(null, 0, new ListHolder(list)), list);
    }

    @Test
    public void job7SelectsAndFocusesActivatedEpisode() {
        // A live activity gives the grid a window, so it can really take focus.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EpisodeDialog dialog = new EpisodeDialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        EditText other = new EditText(activity);
        layout.addView(other);
        layout.addView(dialog.binding.grid);
        activity.setContentView(layout);
        dialog.adapter.episodes.add(new Episode());
        // With one episode that is not activated, row 0 is selected.
        assertSelects(0, 7, dialog, dialog.binding.grid);
        Episode activated = new Episode();
        activated.setActivated(true);
        dialog.adapter.episodes.add(activated);
        // Moving focus away first means the later isFocused check proves that job 7 requested
        // focus.
        other.requestFocus();
        // The activated episode sits at index 1, so row 1 is selected.
        assertSelects(1, 7, dialog, dialog.binding.grid);
        assertTrue(dialog.binding.grid.isFocused());
    }

    @Test
    public void job13SelectsSelectedTrack() {
        TrackDialog dialog = new TrackDialog(app);
        dialog.binding.recycler.selectPosition(5);
        // With no tracks the selection resets from 5 to 0.
        assertSelects(0, 13, dialog, dialog.binding.recycler);
        Track track = new Track();
        track.setSelected(true);
        dialog.adapter.tracks.addAll(List.of(new Track(), track));
        // The selected track is second in the list, so row 1 is selected.
        assertSelects(1, 13, dialog, dialog.binding.recycler);
    }

    @Test
    public void job14BootsIntoLive() {
        // The int literal true autoboxes to Boolean, so Prefs stores it with putBoolean.
        Prefs.store(true, "boot_live");
        run(14, null);
        // The default of true means a missing key would fail, so the flag must be stored as false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("boot_live", true));
        assertEquals("com.fongmi.android.tv.ui.activity.LiveActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void jobs15And16MoveSelection() {
        EditText field = new EditText(app);
        field.setText("hello");
        // Position 3 falls inside "hello", which has length 5.
        SelectionTask task = new SelectionTask(field, 3);
        run(15, task);
        assertEquals(3, field.getSelectionStart());
        // The reset shares the same field, and it moves the cursor back to 0.
        run(16, new SelectionReset(task));
        assertEquals(0, field.getSelectionStart());
    }

    @Test
    public void job17QuitsThread() throws InterruptedException {
        HandlerThread thread = new HandlerThread("worker");
        thread.start();
        // getLooper blocks until the thread has prepared its looper, so job 17 has a looper to
        // quit.
        thread.getLooper();
        run(17, thread);
        // The join is bounded to 5 s, so a thread that never quits fails the assert instead of
        // hanging.
        thread.join(5000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void job18InvalidatesMenu() {
        int[] calls = {0};
        // An anonymous subclass counts calls to invalidateOptionsMenu.
        run(18, new ComponentActivity() {
            @Override
            public void invalidateOptionsMenu() {
                calls[0]++;
            }
        });
        assertEquals(1, calls[0]);
    }

    @Test
    public void job19RunsPendingOnce() {
        int[] calls = {0};
        ReportFullyDrawnExecutorImpl pending = new ReportFullyDrawnExecutorImpl();
        pending.currentRunnable = () -> calls[0]++;
        run(19, pending);
        // The second run finds the slot cleared, so the count stays at 1.
        run(19, pending);
        assertEquals(1, calls[0]);
        assertNull(pending.currentRunnable);
    }

    @Test
    public void jobs20To27CallLibraries() {
        // Each of these three targets counts the calls made on it; types 20, 24 and 27 are each
        // expected to add exactly one.
        oOoOoO0oOoO0OoOo_2 activity = new oOoOoO0oOoO0OoOo_2();
        CompositingVideoSinkProvider sink = new CompositingVideoSinkProvider();
        var picker = new com.google.android.material.timepicker.oOoO0o0oOo0oO0Oo_2();
        run(20, activity);
        run(24, sink);
        run(27, picker);
        assertEquals(3, activity.calls + sink.calls + picker.calls);
    }

    /**
     * Passing cleared=true calls cleanUp first, which nulls the loader's callback before job 21
     * runs. In every case job 21 is expected to leave the loader's callback null.
     */
    private MetadataRepoLoaderCallback loadFont(File file, int code, boolean cleared) {
        MetadataRepoLoaderCallback callback = new MetadataRepoLoaderCallback();
        FontRequestMetadataLoader loader = new FontRequestMetadataLoader(app, new FontResult(file, code), callback);
        if (cleared) loader.cleanUp();
        run(21, loader);
        assertNull(loader.callback);
        return callback;
    }

    @Test
    public void job21LoadsEmojiFont() throws Exception {
        File font = new File(app.getFilesDir(), "emoji.ttf");
        // Writes a four-byte version and then a table count of 1 at offset 4; bytes 6 to 11 stay
        // zero.
        ByteBuffer bytes = ByteBuffer.allocate(32).putInt(0x00010000).putShort((short) 1);
        bytes.position(12);
        // The single record at 12 holds the tag, a zero checksum, offset 28 and length 4. 12 + 16
        // = 28, so the table's four bytes follow the record directly.
        bytes.put("meta".getBytes()).putInt(0).putInt(28).putInt(4).putInt(0x12345678);
        Files.write(font.toPath(), bytes.array());
        ValuePair loaded = loadFont(font, 0, false).result;
        assertNotNull(loaded.first);
        // The loaded slice starts at offset 28, so its first int is the value written there.
        assertEquals(0x12345678, ((ByteBuffer) loaded.second).getInt(0));
        // Result code 1 must be reported as a failure even for a readable file.
        assertNotNull(loadFont(font, 1, false).failure);
        // A missing file cannot be mapped, so loading it is reported as a failure.
        assertNotNull(loadFont(new File(app.getFilesDir(), "none.ttf"), 0, false).failure);
        // After cleanUp, neither a result nor a failure may reach the callback.
        MetadataRepoLoaderCallback skipped = loadFont(font, 0, true);
        assertNull(skipped.result);
        assertNull(skipped.failure);
    }

    @Test
    public void job22PausesThenStops() {
        ProcessLifecycleOwner dispatcher = new ProcessLifecycleOwner();
        // While a resumed count remains, job 22 must send no events.
        dispatcher.resumedCounter = 1;
        run(22, dispatcher);
        assertTrue(dispatcher.registry.events.isEmpty());
        dispatcher.resumedCounter = 0;
        run(22, dispatcher);
        // With both counters at 0, ON_PAUSE is sent and then ON_STOP, in that order.
        assertEquals(List.of(Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP), dispatcher.registry.events);
        assertTrue(dispatcher.stopSent);
    }

    @Test
    public void job23CountsDown() {
        AsynchronousMediaCodecCallback counter = new AsynchronousMediaCodecCallback();
        // Starting at 2, the first run flushes nothing, the second flushes once and the third
        // records an error.
        counter.pendingFlushCount = 2;
        run(23, counter);
        assertEquals(0, counter.flushes);
        run(23, counter);
        assertEquals(1, counter.flushes);
        run(23, counter);
        assertNotNull(counter.error);
        // After shutdown, the pending count is expected to read -1.
        counter.shutDown = true;
        run(23, counter);
        assertEquals(-1L, counter.pendingFlushCount);
    }

    @Test
    public void jobs25And26SaveHistoryAndReleaseSpider() {
        run(25, List.of(new History("k", "Movie")));
        // The name is stored under "history_" plus the key, here "history_k".
        assertEquals("Movie", PreferenceManager.getDefaultSharedPreferences(app).getString("history_k", null));
        Spider spider = new Spider();
        run(26, spider);
        assertTrue(spider.released);
    }

    @Test
    public void job28TicksClock() {
        Clock clock = new Clock(new SimpleDateFormat("HH:mm"));
        TextView view = new TextView(app);
        // The null entry comes first, so job 28 must skip null views and still update the real
        // one.
        clock.views.addAll(java.util.Arrays.asList(null, view));
        int[] ticks = {0};
        clock.listener = () -> ticks[0]++;
        run(28, new TickTask(clock));
        assertEquals(1, ticks[0]);
        // The view shows the clock's shared Date rendered with its format.
        assertEquals(clock.format.format(clock.date), view.getText().toString());
        view.setText("");
        // A listener that throws must not escape run, and the view is expected to stay empty.
        clock.listener = () -> { throw new IllegalStateException(); };
        run(28, new TickTask(clock));
        assertEquals("", view.getText().toString());
    }

    @Test
    public void otherCodesShowRemoveAdsToast() {
        // An unrecognised type shows the target string in the "Remove ads" toast.
        run(99, "3");
        assertEquals("Remove ads: 3", ShadowToast.getTextOfLatestToast());
    }
}
