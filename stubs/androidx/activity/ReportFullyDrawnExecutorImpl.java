// Stand-in for androidx's fully-drawn report executor: a slot holding one pending runnable.
package androidx.activity;

public final class ReportFullyDrawnExecutorImpl {

    public Runnable currentRunnable;
}
