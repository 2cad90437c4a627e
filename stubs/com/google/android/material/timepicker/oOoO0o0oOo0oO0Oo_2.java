// Stand-in for a material time picker class: it counts the calls made on it.
package com.google.android.material.timepicker;

public final class oOoO0o0oOo0oO0Oo_2 {

    public int calls;

    public void OoOoOo0O0o0oO0o0() {
        calls++;
    }
}
