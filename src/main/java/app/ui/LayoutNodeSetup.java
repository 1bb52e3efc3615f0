package app.ui;

/** Gives the layout node being composed its measure policy, locals and key hash (compact layout files). */
public final class LayoutNodeSetup {
    private LayoutNodeSetup() {
    }

    /** Sets a column's measure policy and the locals; returns the setter of the key hash. */
    public static KeyHashSetter oO(Composer composer, ColumnPolicy policy, Composer same, CompositionLocals locals) {
        ComposeUpdater.set(composer, NodeKeys.SET_MEASURE_POLICY, policy);
        ComposeUpdater.set(composer, NodeKeys.SET_LOCALS, locals);
        return new KeyHashSetter(NodeKeys.SET_KEY_HASH);
    }

    /** Sets a row's measure policy and the locals; returns the setter of the key hash. */
    public static KeyHashSetter OO(Composer composer, RowPolicy policy, Composer same, CompositionLocals locals) {
        ComposeUpdater.set(composer, NodeKeys.SET_MEASURE_POLICY, policy);
        ComposeUpdater.set(composer, NodeKeys.SET_LOCALS, locals);
        return new KeyHashSetter(NodeKeys.SET_KEY_HASH);
    }

    /** Stores the key hash on the node (the caller checked it is new or changed). */
    public static void llI(int hash, Composer composer, int value, KeyHashSetter setter) {
        Updater.updateKeyHash(hash, composer, value, setter.setter);
    }

    /** The theme's primary colour, read in a group of its own. */
    public static long I(Composer composer, int key, Composer same) {
        composer.startReplaceGroup(key);
        long color = ColorSchemeKt.getPrimary(composer);
        composer.endReplaceGroup();
        return color;
    }
}
