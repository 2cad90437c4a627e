// Stand-in for lifecycle's process lifecycle owner: its counters and flags.
package androidx.lifecycle;

public final class ProcessLifecycleOwner {

    public final LifecycleRegistry registry = new LifecycleRegistry();

    public int resumedCounter;

    public int startedCounter;

    public boolean pauseSent;

    public boolean stopSent;
}
