/*
 * Selects a row in an episode dialog's grid and then moves focus to the grid when built with type
 * 1; for any other type, run does nothing.
 */
package runners;

import androidx.leanback.widget.VerticalGridView;

import dialog.EpisodeDialog;

public final class SelectRunnable implements Runnable {

    private final EpisodeDialog dialog;

    private final int position;

    private final int type;

    public SelectRunnable(EpisodeDialog dialog, int position, int type) {
        this.dialog = dialog;
        this.position = position;
        this.type = type;
    }

    @Override
    public void run() {
        if (type != 1) return;
        VerticalGridView grid = dialog.binding.grid;
        // The position is set before requesting focus, so the grid takes focus with the chosen row
        // already selected.
        grid.setSelectedPosition(position);
        grid.requestFocus();
    }
}
