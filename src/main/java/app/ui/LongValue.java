package app.ui;

public final class LongValue implements Numeric, Event {

    public final long value;

    public LongValue(long j) {
        this.value = j;
    }
}
