/*
 * Creates the chooser's list view from a Context and exposes it as the recycler field.
 */
package databinding;

import android.content.Context;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

public final class ChooserBinding {

    public final CustomRecyclerView recycler;

    public ChooserBinding(Context context) {
        recycler = new CustomRecyclerView(context);
    }
}
