// Stand-in for the class that holds the chooser's binding.
package android.support.v4.media.session;

import databinding.ChooserBinding;

public final class ChooserHolder {

    public ChooserBinding binding;

    public ChooserHolder(ChooserBinding binding) {
        this.binding = binding;
    }
}
