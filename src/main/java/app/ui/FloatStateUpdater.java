/*
 * Callback for boxed float values that forwards each value to a three-argument handler only when
 * three checks pass: the captured key equals the current value of keySource, the captured slot
 * equals the current value of slotSource, and predicate accepts the key and slot. The handler gets
 * the value in one argument position and null in the other two. Every call, whether it forwards or
 * not, ends by clearing resetter and returning Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the received float to the handler while the watched key and slot still match,
 * then clears the reset value.
 */
public final class FloatStateUpdater implements Function1 {

    public final long key;

    public final int slot;

    public final TwoArgFunction predicate;

    public final ValueMode mode;

    public final TripleFunction handler;

    public final MutableValue keySource;

    public final MutableValue slotSource;

    public final MutableValue resetter;

    public FloatStateUpdater(long key, int slot, TwoArgFunction predicate, ValueMode mode,
                             TripleFunction handler, MutableValue keySource, MutableValue slotSource, MutableValue resetter) {
        this.key = key;
        this.slot = slot;
        this.predicate = predicate;
        this.mode = mode;
        this.handler = handler;
        this.keySource = keySource;
        this.slotSource = slotSource;
        this.resetter = resetter;
    }

    @Override
    public final Object invoke(Object input) {
        Float boxed = (Float) input;
        float value = boxed;
        // keySource and slotSource are read again on every call, so once either one moves away
        // from the captured key or slot, later values are dropped without reaching the handler.
        long activeId = ((Number) this.keySource.getValue()).longValue();
        if (this.key == activeId) {
            int activeOrdinal = ((Number) this.slotSource.getValue()).intValue();
            // The predicate runs only after both the key and the slot match, and its result is
            // cast to Boolean.
            if (this.slot == activeOrdinal && (Boolean) this.predicate.apply2(this.key, this.slot)) {
                // the mode decides which of the three handler arguments receives the value
                switch (this.mode.ordinal()) {
                    case 0:
                        this.handler.invoke(boxed, null, null);
                        break;
                    case 1:
                        this.handler.invoke(null, boxed, null);
                        break;
                    case 2:
                        // Only the third position takes a double; the float is widened, so 0.25f
                        // arrives as 0.25.
                        this.handler.invoke(null, null, (double) value);
                        break;
                    default:
                        // A ValueMode with an ordinal other than 0, 1 or 2 throws, and resetter is
                        // then not cleared.
                        throw new UnexpectedBranchException();
                }
            }
        }

        // This also runs when nothing was forwarded, so each received value clears the reset
        // holder.
        this.resetter.setValue(null);
        return Unit.INSTANCE;
    }
}
