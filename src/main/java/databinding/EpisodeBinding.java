/*
 * Creates the grid view in which an episode dialog selects and focuses rows.
 */
package databinding;

import android.content.Context;

import androidx.leanback.widget.VerticalGridView;

public final class EpisodeBinding {

    public final VerticalGridView grid;

    public EpisodeBinding(Context context) {
        grid = new VerticalGridView(context);
    }
}
