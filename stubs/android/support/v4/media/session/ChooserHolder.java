// Stand-in for the class that holds the chooser's binding.
package android.support.v4.media.session;

public final class ChooserHolder {

    public Object binding;

    public ChooserHolder(Object binding) {
        this.binding = binding;
    }
}
