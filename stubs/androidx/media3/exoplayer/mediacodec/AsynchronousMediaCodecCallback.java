// Stand-in for media3's asynchronous codec callback: a pending flush count, its error and flushes.
package androidx.media3.exoplayer.mediacodec;

public final class AsynchronousMediaCodecCallback {

    public final Object lock = new Object();

    public boolean shutDown;

    public long pendingFlushCount;

    public IllegalStateException error;

    public int flushes;

    public void setInternalException(IllegalStateException e) {
        error = e;
    }

    public void flushInternal() {
        flushes++;
    }
}
