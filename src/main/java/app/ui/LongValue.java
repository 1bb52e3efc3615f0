package app.ui;

/** A press at a packed position (the clickable node's press interaction), also a boxed long. */
public final class LongValue extends PressEvent implements Numeric, Event {

    public final long value;

    public LongValue(long j) {
        super(j);
        this.value = j;
    }
}
