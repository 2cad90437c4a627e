// Stand-in for emoji2's font request metadata loader: it hands on the font the provider gave.
package androidx.emoji2.text;

import android.content.Context;

import font.FontResult;

public final class FontRequestMetadataLoader {

    public final Object lock = new Object();

    public final Context context;

    public MetadataRepoLoaderCallback callback;

    private final FontResult font;

    public FontRequestMetadataLoader(Context context, FontResult font, MetadataRepoLoaderCallback callback) {
        this.context = context;
        this.font = font;
        this.callback = callback;
    }

    public FontResult retrieveFontInfo() {
        return font;
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
