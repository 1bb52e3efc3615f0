package app.ui;

/** Under a short name R8 gave it: the empty stack trace of stackless exceptions. */
public final class StackTraces {
    /** No stack frames: what a stackless exception carries. */
    public static final StackTraceElement[] oOo = new StackTraceElement[0];

    private StackTraces() {
    }
}
