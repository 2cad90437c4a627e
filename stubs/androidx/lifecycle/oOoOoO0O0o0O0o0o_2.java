// Stand-in for an obfuscated process lifecycle dispatcher: its counters and flags.
package androidx.lifecycle;

public final class oOoOoO0O0o0O0o0o_2 {

    public final OoOoOo0o0OoO0oOo_2 OoOoO0o0oO0O0O0O = new OoOoOo0o0OoO0oOo_2();

    public int oOoO0OoO0oOo0oOo;

    public int oOo0oO0o0O0O0Oo0;

    public boolean oOoOoO0oOoO0OoOo;

    public boolean oOoOoOo0oO0oO0o0;
}
