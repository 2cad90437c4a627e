/*
 * Carries an owner, a row position and a view; selection tasks read the position or the view from
 * it.
 */
package holder;

public final class PositionHolder {

    public final Object owner;

    public final int position;

    public final Object view;

    public PositionHolder(Object owner, int position, Object view) {
        this.owner = owner;
        this.position = position;
        this.view = view;
    }
}
