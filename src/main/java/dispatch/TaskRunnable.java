/*
 * A single Runnable that carries out one of many small deferred actions, chosen by an integer code
 * fixed at construction and applied to one target object. The actions include invoking a callback,
 * recreating an activity, restoring list or grid selection, loading emoji font metadata, sending
 * process-wide pause and stop events, counting down codec flushes and refreshing clock text. run()
 * casts the target to whatever type the chosen case expects, so the code and the target must be
 * paired correctly or the cast throws ClassCastException. Any code outside 0 to 28 falls to the
 * default branch, which treats the target as a String and shows a notice.
 */
package dispatch;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Trace;
import android.provider.FontsContract;
import android.support.v4.media.session.ChooserHolder;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.ReportFullyDrawnExecutorImpl;
import androidx.emoji2.text.FontRequestMetadataLoader;
import androidx.emoji2.text.MetadataRepoLoaderCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecCallback;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;

import clock.Clock;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.adapter.ChoiceAdapter;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.fongmi.quickjs.crawler.Spider;
import com.github.catvod.utils.Prefs;
import com.ymaozi.app.R;

import config.ConfigStore;
import config.ListConfig;
import config.SourceConfig;

import databinding.ChooserBinding;
import databinding.PickerBinding;

import dialog.EpisodeDialog;
import dialog.TrackDialog;

import emoji.EmojiUtil;

import font.FontResult;

import holder.PositionHolder;

import input.SelectionReset;
import input.SelectionTask;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;

import model.ValuePair;

import notice.Notify;

import posting.PostedRunnable;

import recreate.RecreateCallbacks;
import recreate.RecreateHelper;

import runners.SelectRunnable;

import setting.Setting;

import ticker.TickTask;

import timer.IdleWatcher;

import typeface.TypefaceFactory;

import utils.ResUtil;
import utils.TickListener;

import views.ListHolder;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch of run() to execute; the same instance always repeats the same action.
     */
    public final int type;

    /**
     * Holds the single object the chosen branch acts on, stored as Object and cast inside each
     * case.
     */
    public final Object target;


    public TaskRunnable(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    /**
     * Counts one pending flush down under the callback's lock and acts only when the count reaches
     * zero or below; nothing happens once the callback is shut down. For example, 3 becomes 2 with
     * no action, 1 becomes 0 and triggers flushInternal(), and 0 becomes -1, which records an
     * IllegalStateException instead of flushing.
     */
    private final void decrementCounter() {
        AsynchronousMediaCodecCallback callback = (AsynchronousMediaCodecCallback) this.target;
        synchronized (callback.lock) {
            if (!callback.shutDown) {
                long pending = callback.pendingFlushCount - 1;
                callback.pendingFlushCount = pending;
                if (pending <= 0) {
                    if (pending < 0) {
                        callback.setInternalException(new IllegalStateException());
                    } else {
                        callback.flushInternal();
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ((Function0) obj).invoke();
                return;
            case 1:
                // A finishing activity is left alone, so this case does nothing for it.
                Activity activity = (Activity) obj;
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 28 the platform recreate() is used directly, and the reflective
                    // path below is skipped.
                    if (sdk >= Build.VERSION_CODES.P) {
                        activity.recreate();
                        return;
                    }
                    // API 26 and 27 relaunch through the reflected method instead of recreate()
                    boolean legacyRelaunch = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1;
                    Method method = RecreateHelper.relaunchMethod;
                    // The reflective path needs the relaunch method on API 26 and 27, and at least
                    // one stop method on every level. When these are missing, control drops to the
                    // plain recreate() at the end of this case.
                    if ((!legacyRelaunch || method != null) && (RecreateHelper.stopMethod != null || RecreateHelper.stopLegacyMethod != null)) {
                        try {
                            Object token = RecreateHelper.tokenField.get(activity);
                            Object thread;
                            // Both the activity token and the main-thread object must be readable.
                            // If either is null, this falls through to the plain recreate() below.
                            if (token != null && (thread = RecreateHelper.mainThreadField.get(activity)) != null) {
                                Application application = activity.getApplication();
                                RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                // The lifecycle callbacks are registered before recreation starts,
                                // and the first posted runnable is queued on the main handler with
                                // the token.
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = RecreateHelper.mainHandler;
                                handler.post(new PostedRunnable(callbacks, token, 1));
                                try {
                                    // On API 26 and 27 the relaunch goes through the reflected
                                    // method with fixed arguments. Other pre-28 levels still call
                                    // recreate() here, but inside the callback setup.
                                    if (sdk != Build.VERSION_CODES.O && sdk != Build.VERSION_CODES.O_MR1) {
                                        activity.recreate();
                                    } else {
                                        method.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    }
                                } finally {
                                    // Posted in finally, so the second runnable carrying the
                                    // application and callbacks is queued even if the relaunch
                                    // throws.
                                    handler.post(new PostedRunnable(application, callbacks, 2));
                                }
                                return;
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                    activity.recreate();
                    return;
                }
                return;
            case 2:
                IdleWatcher watcher = (IdleWatcher) obj;
                // 300000 ms is five minutes. Below that the watcher is untouched, and at or above
                // it the callback fires once and the counter restarts from zero.
                if (watcher.idleMillis >= 300000L) {
                    watcher.callback.onIdle();
                    watcher.idleMillis = 0L;
                    return;
                }
                return;
            case 3:
                ((ChooserHolder) obj).binding.recycler.selectPosition(0);
                return;
            case 4:
                PositionHolder holder = (PositionHolder) obj;
                ((ChooserBinding) holder.owner).recycler.selectPosition(holder.position);
                return;
            case 5:
                ((ChooserHolder) obj).binding.recycler.selectPosition(0);
                return;
            case 6:
                ValuePair pair = (ValuePair) obj;
                ((PickerBinding) pair.first).recycler.selectPosition(((ChoiceAdapter) pair.second).position);
                return;
            case 7:
                EpisodeDialog episodeDialog = (EpisodeDialog) obj;
                int episodeIndex = 0;
                int selected = 0;
                // Scans for the first activated episode and falls back to index 0 when none is
                // activated. For example, with only the third episode activated, selected becomes
                // 2.
                while (episodeIndex < episodeDialog.adapter.episodes.size()) {
                    if (episodeDialog.adapter.episodes.get(episodeIndex).isActivated()) {
                        selected = episodeIndex;
                        break;
                    }
                    episodeIndex++;
                }
                episodeDialog.binding.grid.setSelectedPosition(selected);
                // After setting the grid selection immediately, the same index is applied again
                // through a runnable posted 300 ms later.
                episodeDialog.binding.grid.postDelayed(new SelectRunnable(episodeDialog, selected, 1), 300L);
                return;
            case 8:
                ((ChooserBinding) ((ValuePair) obj).first).recycler.selectPosition(Setting.getPrimaryIndex());
                return;
            case 9:
                CustomRecyclerView pickerList = ((PickerBinding) ((ValuePair) obj).first).recycler;
                ListConfig listConfig = ConfigStore.listConfig;
                // indexOf uses the current entry's equals(). If the current entry is not in the
                // list, this yields -1 and that value is passed to selectPosition.
                pickerList.selectPosition(listConfig.getItems().indexOf(listConfig.getCurrent()));
                return;
            case 10:
                ((ChooserBinding) ((ValuePair) obj).first).recycler.selectPosition(0);
                return;
            case 11:
                ((ChooserBinding) ((ValuePair) obj).first).recycler.selectPosition(Setting.getSecondaryIndex());
                return;
            case 12:
                CustomRecyclerView sourceList = ((ListHolder) ((PositionHolder) obj).view).list;
                SourceConfig sourceConfig = ConfigStore.sourceConfig;
                // This uses the same index lookup as the list case above, but with the source
                // configuration and the list view held in the position holder.
                sourceList.selectPosition(sourceConfig.getItems().indexOf(sourceConfig.getCurrent()));
                return;
            case 13:
                TrackDialog trackDialog = (TrackDialog) obj;
                CustomRecyclerView trackList = trackDialog.binding.recycler;
                int trackIndex = 0;
                int selectedTrack = 0;
                // Finds the first selected track, defaulting to 0 when none is selected. Unlike
                // the episode case, the selection is applied once with no delayed repeat.
                while (true) {
                    List<Track> tracks = trackDialog.adapter.tracks;
                    if (trackIndex >= tracks.size()) {
                        break;
                    }
                    if (tracks.get(trackIndex).isSelected()) {
                        selectedTrack = trackIndex;
                        break;
                    }
                    trackIndex++;
                }
                trackList.selectPosition(selectedTrack);
                return;
            case 14:
                // The "boot_live" preference is cleared before the live screen is launched from
                // the application instance.
                Prefs.store(Boolean.FALSE, "boot_live");
                LiveActivity.start(App.instance);
                return;
            case 15:
                SelectionTask selection = (SelectionTask) obj;
                selection.view.setSelection(selection.position);
                return;
            case 16:
                ((SelectionReset) obj).host.view.setSelection(0);
                return;
            case 17:
                ((HandlerThread) obj).quit();
                return;
            case 18:
                ((ComponentActivity) obj).invalidateOptionsMenu();
                return;
            case 19:
                ReportFullyDrawnExecutorImpl pending = (ReportFullyDrawnExecutorImpl) obj;
                Runnable runnable = pending.currentRunnable;
                // Runs the pending runnable at most once and then clears it, so a later run of
                // this task does nothing until a new runnable is set.
                if (runnable != null) {
                    runnable.run();
                    pending.currentRunnable = null;
                    return;
                }
                return;
            case 20:
                androidx.activity.oOoOoO0oOoO0OoOo_2.oOoOoOoOoOoOoO0o((androidx.activity.oOoOoO0oOoO0OoOo_2) obj);
                return;
            case 21:
                FontRequestMetadataLoader loader = (FontRequestMetadataLoader) obj;
                // An early exit, taken under the lock, when no callback is registered, so no font
                // work is done for nobody.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontResult fontResult = loader.retrieveFontInfo();
                    int resultCode = fontResult.resultCode;
                    if (resultCode == FontsContract.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any result other than OK becomes an exception, which the outer catch reports
                    // through onFailed.
                    if (resultCode != FontsContract.Columns.RESULT_CODE_OK) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    ValuePair metadata;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        // Both the typeface and the memory-mapped font buffer are required, and
                        // either one missing is treated as a failure. The nested trace sections
                        // are each closed in their own finally block.
                        Typeface typeface = TypefaceFactory.impl.createFromFonts(loader.context, new FontResult[]{fontResult}, Typeface.NORMAL);
                        MappedByteBuffer buffer = EmojiUtil.mmap(loader.context, fontResult.source);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new ValuePair(typeface, EmojiUtil.readMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    synchronized (loader.lock) {
                        // The callback is read again under the lock at delivery time rather than
                        // reusing the earlier check, so a callback cleared meanwhile is not
                        // called.
                        MetadataRepoLoaderCallback emojiCallback = loader.callback;
                        if (emojiCallback != null) {
                            emojiCallback.onLoaded(metadata);
                        }
                    }
                    // cleanUp() runs after both success and failure.
                    loader.cleanUp();
                } catch (Throwable error) {
                    synchronized (loader.lock) {
                        MetadataRepoLoaderCallback failureCallback = loader.callback;
                        if (failureCallback != null) {
                            failureCallback.onFailed(error);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            case 22:
                ProcessLifecycleOwner dispatcher = (ProcessLifecycleOwner) obj;
                LifecycleRegistry registry = dispatcher.registry;
                // ON_PAUSE is sent only when no activity is resumed. ON_STOP additionally needs no
                // started activity and a pause already sent, which keeps pause ahead of stop.
                if (dispatcher.resumedCounter == 0) {
                    dispatcher.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (dispatcher.startedCounter == 0 && dispatcher.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    dispatcher.stopSent = true;
                    return;
                }
                return;
            case 23:
                decrementCounter();
                return;
            case 24:
                CompositingVideoSinkProvider.oOoOoOoOoOoOoO0o((CompositingVideoSinkProvider) obj);
                return;
            case 25:
                History.saveList((List) obj);
                return;
            case 26:
                Spider.release((Spider) obj);
                return;
            case 27:
                ((com.google.android.material.timepicker.oOoO0o0oOo0oO0Oo_2) obj).OoOoOo0O0o0oO0o0();
                return;
            case 28:
                Clock clock = ((TickTask) obj).clock;
                // The clock reuses its one Date object, updating it to the current time before the
                // listener is notified and each text view is refreshed.
                Date date = clock.date;
                try {
                    date.setTime(System.currentTimeMillis());
                    TickListener listener = clock.listener;
                    if (listener != null) {
                        listener.onTick();
                    }
                    // Null entries in the view list are skipped, and each remaining view gets the
                    // formatted time.
                    for (TextView view : clock.views) {
                        if (view != null) {
                            view.setText(clock.format.format(date));
                        }
                    }
                } catch (Exception ignored) {
                }
                return;
            default:
                // The fallback branch formats the string resource with the target cast to String
                // and shows the result as a notice.
                Notify.show(ResUtil.getString(R.string.remove_ads_num, (String) obj));
                return;
        }
    }
}
