/*
 * Holds one episode's activated flag, which the episode selection task reads to pick the row to
 * select.
 */
package com.fongmi.android.tv.bean;

public final class Episode {

    private boolean activated;

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }
}
