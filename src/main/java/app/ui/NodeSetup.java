package app.ui;

/** What a layout composable sets on the node it emits: its measure policy, composition locals and compound key hash. */
public final class NodeSetup {
    private NodeSetup() {
    }

    /** Sets the node's policy and locals; returns the setter of its key hash, which {@link #applyKeyHash} applies. */
    public static ApplierBlock applyPolicy(Composer composer, IntrinsicMeasurePolicy policy, Composer sameComposer, Renderable locals) {
        ComposeUpdater.set(composer, NodeKeys.SET_MEASURE_POLICY, policy);
        ComposeUpdater.set(composer, NodeKeys.SET_LOCALS, locals);
        return NodeKeys.SET_KEY_HASH;
    }

    public static ApplierBlock applyRowPolicy(Composer composer, RowMeasurePolicy policy, Composer sameComposer, Renderable locals) {
        return applyPolicy(composer, policy, sameComposer, locals);
    }

    /** Sets the node's compound key hash with {@code setter} when the node is new or the hash changed. */
    public static void applyKeyHash(int hash, Composer composer, int sameHash, ApplierBlock setter) {
        if (composer.inserting || !LayoutUtils.valueEquals(composer.rememberedValue(), hash)) {
            composer.updateRememberedValue(Integer.valueOf(hash));
            ComposeUpdater.set(composer, setter, Integer.valueOf(hash));
        }
    }
}
