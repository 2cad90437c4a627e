// Stand-in for leanback's VerticalGridView: only the selection and focus that the app calls.
package androidx.leanback.widget;

import android.content.Context;
import android.view.View;

public class VerticalGridView extends View {

    private int selectedPosition;

    public VerticalGridView(Context context) {
        super(context);
        setFocusable(true);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
