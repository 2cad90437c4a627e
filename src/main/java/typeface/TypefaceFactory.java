/*
 * Builds a Typeface from the first font file only, then applies the requested style; an empty
 * array throws.
 */
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import font.FontResult;

public final class TypefaceFactory {

    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createFromFonts(Context context, FontResult[] fonts, int style) {
        return Typeface.create(Typeface.createFromFile(fonts[0].source), style);
    }
}
