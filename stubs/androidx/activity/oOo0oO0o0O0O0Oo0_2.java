// Stand-in for an obfuscated androidx class: a slot holding one pending runnable.
package androidx.activity;

public final class oOo0oO0o0O0O0Oo0_2 {

    public Runnable oOoO0OoO0oOo0oOo;
}
