/*
 * Holds one fixed boolean and returns it, boxed, through getValue.
 */
package app.ui;

public final class BooleanValue implements StateValue2 {
    public final boolean value;
    
    public BooleanValue(final boolean value) {
        super();
        this.value = value;
    }
    
    @Override
    public final Object getValue() {
        return this.value;
    }
}
