/*
 * Carries one pointer's current and previous sample (time, position, pressed state, pressure), its
 * type, a scroll delta and optional history, plus a consumed state that can be shared. When parent
 * is set, isConsumed and consume both delegate up the parent chain, so only the root's flags
 * matter; otherwise this object's two flags decide. toString reports the effective consumed state
 * and names the numeric type.
 */
package app.ui;

import java.util.ArrayList;

public final class PointerInputChange extends PointerChangeBase {
    public final long id;
    public final long uptimeMillis;
    /**
     * position, previousPosition and scrollDelta are long values formatted through
     * Offset.toStringImpl; position and previousPosition also go to the base constructor.
     */
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /**
     * Both flags start equal to the constructor's consumed argument; consume sets both, and
     * isConsumed returns true if either is set.
     */
    public boolean consumedDown;
    public boolean consumedUp;
    public final int type;
    public final long scrollDelta;
    public ArrayList historical;
    public long historicalOffset;
    /**
     * When non-null, consumption is read from and written to this object instead, recursively up
     * the chain.
     */
    public PointerInputChange parent;

    /**
     * Starts unconsumed, then stores the history list and offset; the other constructor leaves
     * historical null and historicalOffset 0.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, long historicalOffset) {
        this(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed, false, type, scrollDelta);
        this.historical = historical;
        this.historicalOffset = historicalOffset;
    }

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis, long previousPosition, boolean previousPressed, boolean consumed, int type, long scrollDelta) {
        super(position, previousPosition);
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.historicalOffset = 0L;
        this.consumedDown = consumed;
        this.consumedUp = consumed;
    }

    /**
     * Example: child c with parent p; c.consume() sets p's flags and leaves c's false, yet
     * c.isConsumed() returns true through p.
     */
    public final boolean isConsumed() {
        PointerInputChange parent = this.parent;
        if (parent != null) {
            return parent.isConsumed();
        }
        return this.consumedDown || this.consumedUp;
    }

    /**
     * Override of the base hook; it marks the change consumed through consume().
     */
    @Override
    public final void o() {
        consume();
    }

    public final void consume() {
        PointerInputChange parent = this.parent;
        if (parent == null) {
            this.consumedDown = true;
            this.consumedUp = true;
        } else if (parent != null) {
            parent.consume();
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder stringBuilderAppend = new StringBuilder("PointerInputChange(id=");
        stringBuilderAppend.append((Object) ("PointerId(value=" + this.id + ")"));
        stringBuilderAppend.append(", uptimeMillis=");
        stringBuilderAppend.append(this.uptimeMillis);
        stringBuilderAppend.append(", position=");
        stringBuilderAppend.append((Object) Offset.toStringImpl(this.position));
        stringBuilderAppend.append(", pressed=");
        stringBuilderAppend.append(this.pressed);
        stringBuilderAppend.append(", pressure=");
        stringBuilderAppend.append(this.pressure);
        stringBuilderAppend.append(", previousUptimeMillis=");
        stringBuilderAppend.append(this.previousUptimeMillis);
        stringBuilderAppend.append(", previousPosition=");
        stringBuilderAppend.append((Object) Offset.toStringImpl(this.previousPosition));
        stringBuilderAppend.append(", previousPressed=");
        stringBuilderAppend.append(this.previousPressed);
        stringBuilderAppend.append(", isConsumed=");
        stringBuilderAppend.append(isConsumed());
        stringBuilderAppend.append(", type=");
        int type = this.type;
        // Type codes map 1 to Touch, 2 to Mouse, 3 to Stylus, 4 to Eraser and anything else to
        // Unknown; a null historical prints EmptyList.INSTANCE.
        sb.append((Object) stringBuilderAppend.append(type != 1 ? type != 2 ? type != 3 ? type != 4 ? "Unknown" : "Eraser" : "Stylus" : "Mouse" : "Touch").append(", historical=").append(this.historical == null ? EmptyList.INSTANCE : this.historical).append(",scrollDelta=").append((Object) Offset.toStringImpl(this.scrollDelta)).append(')'));
        return sb.toString();
    }
}
