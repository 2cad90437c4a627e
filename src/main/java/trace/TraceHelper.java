package trace;

public final class TraceHelper {

    public static int level;
}
