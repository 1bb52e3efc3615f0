package app.ui;

/**
 * A static composition local ({@link SlotFactory}) under the name some files give it, and, as
 * statics, the outlined steps that give the current layout node its measure policy, locals and
 * key hash.
 */
public final class CompositionKey extends SlotFactory {
    public CompositionKey(ValueProvider4 defaultFactory) {
        super(defaultFactory);
    }

    /** {@link #provides}: the value its provider gives this local. */
    public final ProvidedValue lookup(Object value) {
        return provides(value);
    }

    /** Remembers the node's key hash and gives it to the node through {@code setter}. */
    public static void applyKeyHash(int keyHash, Composer composer, int value, ApplierBlock setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }

    /** Ends the current group and opens a replace group, returning the first slot of the new one. */
    public static Object nextGroupValue(int key, Composer composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Gives the current node its measure policy and locals; returns the key hash setter. */
    public static ApplierBlock setColumnPolicy(Composer composer, ColumnMeasurePolicy policy, Composer same, Renderable locals) {
        return setPolicy(composer, policy, locals);
    }

    public static ApplierBlock setRowPolicy(Composer composer, RowMeasurePolicy policy, Composer same, Renderable locals) {
        return setPolicy(composer, policy, locals);
    }

    public static ApplierBlock setBoxPolicy(Composer composer, Object policy, Composer same, Renderable locals) {
        return setPolicy(composer, policy, locals);
    }

    static ApplierBlock setPolicy(Composer composer, Object policy, Renderable locals) {
        ComposeUpdater.set(composer, Setter.MEASURE_POLICY, policy);
        ComposeUpdater.set(composer, Setter.LOCALS, locals);
        return Setter.KEY_HASH;
    }
}
