/*
 * Joins an episode grid with its episode list; the grid is built from the given Context and the
 * adapter starts empty.
 */
package dialog;

import android.content.Context;

import com.fongmi.android.tv.ui.adapter.EpisodeAdapter;

import databinding.EpisodeBinding;

public final class EpisodeDialog {

    public final EpisodeBinding binding;

    public final EpisodeAdapter adapter = new EpisodeAdapter();

    public EpisodeDialog(Context context) {
        binding = new EpisodeBinding(context);
    }
}
