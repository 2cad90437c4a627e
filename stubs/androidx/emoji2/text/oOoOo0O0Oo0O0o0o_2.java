// Stand-in for an obfuscated emoji2 font loader: it hands on the font the provider gave.
package androidx.emoji2.text;

import android.content.Context;

import com.bumptech.glide.oOoOoOo0oOo0o0oO_2;

import font.FontResult;

public final class oOoOo0O0Oo0O0o0o_2 {

    public final Object oOoOoOo0oO0oO0o0 = new Object();

    public final Context oOo0oO0o0O0O0Oo0;

    public oOoOoOo0oOo0o0oO_2 OoOo0oOoO0Oo0Oo0_2;

    private final FontResult font;

    public oOoOo0O0Oo0O0o0o_2(Context context, FontResult font, oOoOoOo0oOo0o0oO_2 callback) {
        oOo0oO0o0O0O0Oo0 = context;
        this.font = font;
        OoOo0oOoO0Oo0Oo0_2 = callback;
    }

    public FontResult oOoOoOo0O0O0oO0o() {
        return font;
    }

    public void oOo0oOo0Oo0oO0Oo() {
        synchronized (oOoOoOo0oO0oO0o0) {
            OoOo0oOoO0Oo0Oo0_2 = null;
        }
    }
}
