// Stand-in for an obfuscated lifecycle event enum.
package androidx.lifecycle;

public enum oOoOoOo0oO0oO0o0_2 {
    ON_PAUSE, ON_STOP
}
