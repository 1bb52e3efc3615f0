package app.ui;

/**
 * A pointer change under the short name some files give it ({@link PointerInputChange} and the layout's {@link PointerChange} extend it):
 * {@link #l} its position, {@link #Oo} its previous position (packed floats), {@link #o()} consumes it.
 */
public abstract class PointerChangeBase {
    public final long l;
    public final long Oo;

    protected PointerChangeBase(long position, long previousPosition) {
        this.l = position;
        this.Oo = previousPosition;
    }

    public abstract void o();
}
