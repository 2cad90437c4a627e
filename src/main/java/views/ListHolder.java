/*
 * Wraps one CustomRecyclerView so that a selection task can reach it through a holder.
 */
package views;

import com.fongmi.android.tv.ui.custom.CustomRecyclerView;

public final class ListHolder {

    public final CustomRecyclerView list;

    public ListHolder(CustomRecyclerView list) {
        this.list = list;
    }
}
