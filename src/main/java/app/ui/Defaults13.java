/*
 * Holds a shared default style and a composable helper that obtains a BoundsOwner through a
 * factory remembered in the composer. The factory is rebuilt only when the index changes.
 */
package app.ui;

public abstract class Defaults13 {
    /**
     * Built once when the class loads and shared by every reader of this field.
     */
    public static final DefaultStyle defaultStyle = new DefaultStyle(null, 0, false, 0.0f, new EmptyAlignmentLines(1), 0.0f, false, CoroutineBuilders.createScope(EmptyCoroutineContext2.EMPTY), DensityFactory.createDensity(), PackedConstraints.create(0, 0, 15), EmptyList.INSTANCE, 0, 0, 0, Orientation.Vertical, 0, 0);

    public static final BoundsOwner obtainVector(int initial, int mask, Composer composer) {
        int index = initial;
        // Bit 1 of mask discards the caller's index; for example, initial 7 with mask 1 gives
        // index 0.
        if ((mask & 1) != 0) {
            index = 0;
        }
        Object[] inputs = new Object[0];
        // Reuses the remembered factory unless the index changed.
        boolean changed = composer.changed(index) | composer.changed(0);
        Object factory = composer.rememberedValue();
        // The slot holding SharedHolder.sharedInstance is treated like a change, so a fresh
        // ProviderFactory is stored.
        if (changed || factory == SharedHolder.sharedInstance) {
            factory = new ProviderFactory(index);
            composer.updateRememberedValue(factory);
        }
        return (BoundsOwner) BandSetFactory.getOrCreate(inputs, BoundsOwner.KEY, (ValueProvider4) factory, composer, 0, 4);
    }
}
