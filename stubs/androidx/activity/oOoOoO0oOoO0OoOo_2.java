// Stand-in for an androidx activity class: it counts the calls made on it.
package androidx.activity;

public final class oOoOoO0oOoO0OoOo_2 {

    public int calls;

    public static void oOoOoOoOoOoOoO0o(oOoOoO0oOoO0OoOo_2 it) {
        it.calls++;
    }
}
