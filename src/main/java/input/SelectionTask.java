/*
 * Pairs an EditText with the cursor position that a posted task moves its selection to.
 */
package input;

import android.widget.EditText;

public final class SelectionTask {

    public final EditText view;

    public final int position;

    public SelectionTask(EditText view, int position) {
        this.view = view;
        this.position = position;
    }
}
