/*
 * Holds a track's selected flag, which the track selection task reads to pick a row.
 */
package com.fongmi.android.tv.bean;

public final class Track {

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
