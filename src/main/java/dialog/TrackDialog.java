/*
 * Joins a picker list view with its track list; the view comes from the given Context and the
 * adapter starts empty.
 */
package dialog;

import android.content.Context;

import com.fongmi.android.tv.ui.adapter.TrackAdapter;

import databinding.PickerBinding;

public final class TrackDialog {

    public final PickerBinding binding;

    public final TrackAdapter adapter = new TrackAdapter();

    public TrackDialog(Context context) {
        binding = new PickerBinding(context);
    }
}
