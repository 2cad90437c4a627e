/*
 * Wraps a SelectionTask; the tests post it to move that task's cursor back to 0.
 */
package input;

public final class SelectionReset {

    public final SelectionTask host;

    public SelectionReset(SelectionTask host) {
        this.host = host;
    }
}
