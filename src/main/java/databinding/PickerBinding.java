/*
 * Creates the picker's list view from a Context and exposes it as the recycler field.
 */
package databinding;

import android.content.Context;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

public final class PickerBinding {

    public final CustomRecyclerView recycler;

    public PickerBinding(Context context) {
        recycler = new CustomRecyclerView(context);
    }
}
