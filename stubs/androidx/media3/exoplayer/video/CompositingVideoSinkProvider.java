// Stand-in for media3's CompositingVideoSinkProvider: it counts the calls made on it.
package androidx.media3.exoplayer.video;

public final class CompositingVideoSinkProvider {

    public int calls;

    public static void oOoOoOoOoOoOoO0o(CompositingVideoSinkProvider it) {
        it.calls++;
    }
}
