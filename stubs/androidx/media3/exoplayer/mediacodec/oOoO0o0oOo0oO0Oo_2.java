// Stand-in for an obfuscated media3 codec callback: a pending count, its error and completions.
package androidx.media3.exoplayer.mediacodec;

public final class oOoO0o0oOo0oO0Oo_2 {

    public final Object oOoOoOoOoOoOoO0o = new Object();

    public boolean oOoOoOo0oO0oO0o0;

    public long oOoOoO0oOoO0OoOo;

    public IllegalStateException error;

    public int completions;

    public void oOo0oOo0Oo0oO0Oo(IllegalStateException e) {
        error = e;
    }

    public void oOoOoOoOoOoOoO0o() {
        completions++;
    }
}
