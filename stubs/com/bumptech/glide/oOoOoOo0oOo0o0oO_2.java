// Stand-in for an obfuscated emoji load callback: it keeps the result or the failure.
package com.bumptech.glide;

import model.ValuePair;

public final class oOoOoOo0oOo0o0oO_2 {

    public ValuePair result;

    public Throwable failure;

    public void oOo0oOoOoO0o0O0O(ValuePair loaded) {
        result = loaded;
    }

    public void OoO0oOo0Oo0oOo0o(Throwable error) {
        failure = error;
    }
}
