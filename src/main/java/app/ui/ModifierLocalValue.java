package app.ui;

/** The one modifier local a node provides, and its current value (observed as state). */
public final class ModifierLocalValue extends ValueBox {
    public final LocalKey key;
    public final BooleanState holder = new BooleanState(null, DefaultValues.POLICY);

    public ModifierLocalValue(LocalKey key) {
        this.key = key;
    }

    @Override
    public boolean isSupported(Object key) {
        return key == this.key;
    }

    public boolean contains(Object key) {
        return isSupported(key);
    }

    public Object resolve(Object key) {
        if (!isSupported(key)) {
            throw new IllegalStateException("Check failed.");
        }
        return holder.getValue();
    }

    public void set(Object key, Object value) {
        if (!isSupported(key)) {
            throw new IllegalStateException("Check failed.");
        }
        holder.setValue(value);
    }
}
