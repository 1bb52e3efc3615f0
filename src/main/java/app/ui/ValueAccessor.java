/*
 * Reads a value from its receiver, with kind choosing the source. Kind 0 calls state.current() on
 * a StateOwner, kind 4 takes the receiver's simple class name, and every other kind calls
 * getValue() on a StateValue2. getValue2 returns the same result as get.
 */
package app.ui;

public class ValueAccessor extends AccessorBase implements Getter, Key {
    public final int kind;

    public ValueAccessor(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(obj, cls, str, str2, i);
        this.kind = i2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((StateOwner) this.receiver).state.current();
            case 1:
                return ((StateValue2) this.receiver).getValue();
            case 2:
                return ((StateValue2) this.receiver).getValue();
            case 3:
                return ((StateValue2) this.receiver).getValue();
            case 4:
                // Kind 4 is the only branch that reads no state; it returns the receiver class's
                // simple name.
                return this.receiver.getClass().getSimpleName();
            case 5:
                return ((StateValue2) this.receiver).getValue();
            default:
                return ((StateValue2) this.receiver).getValue();
        }
    }

    @Override
    public final SuspendMarker getValue3() {
        // Touches the factory holder, then returns this accessor itself.
        ReflectionFactoryHolder.factory.getClass();
        return this;
    }

    @Override
    public final Object getValue2() {
        return get();
    }
}
