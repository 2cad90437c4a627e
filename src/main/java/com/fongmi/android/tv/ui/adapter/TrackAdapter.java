/*
 * Keeps a track dialog's track list; list indexes double as row positions.
 */
package com.fongmi.android.tv.ui.adapter;

import com.fongmi.android.tv.bean.Track;

import java.util.ArrayList;
import java.util.List;

public final class TrackAdapter {

    public final List<Track> tracks = new ArrayList<>();
}
