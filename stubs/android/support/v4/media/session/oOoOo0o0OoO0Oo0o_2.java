// Stand-in for an obfuscated support-library class: it holds the chooser's binding.
package android.support.v4.media.session;

public final class oOoOo0o0OoO0Oo0o_2 {

    public Object oOoO0OoO0oOo0oOo;

    public oOoOo0o0OoO0Oo0o_2(Object binding) {
        oOoO0OoO0oOo0oOo = binding;
    }
}
