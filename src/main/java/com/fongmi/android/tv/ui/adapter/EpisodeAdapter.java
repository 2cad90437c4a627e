/*
 * Keeps an episode dialog's episode list; list indexes are the row positions that get selected.
 */
package com.fongmi.android.tv.ui.adapter;

import com.fongmi.android.tv.bean.Episode;

import java.util.ArrayList;
import java.util.List;

public final class EpisodeAdapter {

    public final List<Episode> episodes = new ArrayList<>();
}
