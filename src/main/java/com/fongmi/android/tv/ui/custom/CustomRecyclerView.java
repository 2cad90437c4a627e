/*
 * Extends leanback's VerticalGridView, adding selectPosition as a direct alias for
 * setSelectedPosition.
 */
package com.fongmi.android.tv.ui.custom;

import android.content.Context;

import androidx.leanback.widget.VerticalGridView;

public final class CustomRecyclerView extends VerticalGridView {

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public void selectPosition(int position) {
        setSelectedPosition(position);
    }
}
