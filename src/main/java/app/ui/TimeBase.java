package app.ui;

/** The start time of a timed animation, {@link Long#MIN_VALUE} until its first frame. */
public final class TimeBase {
    private long base = Long.MIN_VALUE;

    public final long getBase() {
        return this.base;
    }

    public final void setBase(long base) {
        this.base = base;
    }
}
