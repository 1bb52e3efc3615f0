package app.ui;

/**
 * What a layout composable needs to emit its node (Compose's {@code ComposeUiNode} companion): the
 * constructor of a {@link LayoutNode} and the setters that give it its modifier, measure policy,
 * composition locals and compound key hash ({@link Setter}), under the names the screens use.
 */
public final class NodeKeys {
    /** The companion itself, which callers read before taking a member. */
    public static final NodeKeys COMPANION = new NodeKeys();

    // constructor
    public static final DefaultLocal CONSTRUCTOR = DefaultLocal.hxDefault;
    public static final DefaultLocal Constructor = CONSTRUCTOR;
    public static final DefaultLocal constructor = CONSTRUCTOR;
    public static final DefaultLocal INSTANCE = CONSTRUCTOR;
    public static final DefaultLocal ROOT = CONSTRUCTOR;
    public static final DefaultLocal create = CONSTRUCTOR;
    public static final DefaultLocal factory = CONSTRUCTOR;
    public static final DefaultLocal primary = CONSTRUCTOR;

    // modifier
    public static final ApplierBlock SET_MODIFIER = Setter.MODIFIER;
    public static final ApplierBlock SetModifier = SET_MODIFIER;
    public static final ApplierBlock setModifier = SET_MODIFIER;
    public static final ApplierBlock MODIFIER_SETTER = SET_MODIFIER;
    public static final ApplierBlock colorStart = SET_MODIFIER;

    // measure policy
    public static final ApplierBlock SET_MEASURE_POLICY = Setter.MEASURE_POLICY;
    public static final ApplierBlock SET_POLICY = SET_MEASURE_POLICY;
    public static final ApplierBlock SetMeasurePolicy = SET_MEASURE_POLICY;
    public static final ApplierBlock setMeasurePolicy = SET_MEASURE_POLICY;
    public static final ApplierBlock setPolicy = SET_MEASURE_POLICY;
    public static final ApplierBlock MEASURE_POLICY_SETTER = SET_MEASURE_POLICY;
    public static final ApplierBlock colorPressed = SET_MEASURE_POLICY;

    // composition locals
    public static final ApplierBlock SET_LOCALS = Setter.LOCALS;
    public static final ApplierBlock SET_LOCAL_MAP = SET_LOCALS;
    public static final ApplierBlock SET_DENSITY = SET_LOCALS;
    public static final ApplierBlock SetApplier = SET_LOCALS;
    public static final ApplierBlock setLocals = SET_LOCALS;
    public static final ApplierBlock setLocalMap = SET_LOCALS;
    public static final ApplierBlock LOCALS_SETTER = SET_LOCALS;
    public static final ApplierBlock colorEnd = SET_LOCALS;

    // compound key hash
    public static final ApplierBlock SET_KEY_HASH = Setter.KEY_HASH;
    public static final ApplierBlock SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
    public static final ApplierBlock SET_COMPOUND_HASH = SET_KEY_HASH;
    public static final ApplierBlock RECONCILE_KEY = SET_KEY_HASH;
    public static final ApplierBlock SetBlock = SET_KEY_HASH;
    public static final ApplierBlock setKeyHash = SET_KEY_HASH;
    public static final ApplierBlock setCompositeKeyHash = SET_KEY_HASH;
    public static final ApplierBlock KEY_HASH_SETTER = SET_KEY_HASH;
    public static final ApplierBlock colorDisabled = SET_KEY_HASH;

    private NodeKeys() {
    }

    public static DefaultLocal constructor() {
        return CONSTRUCTOR;
    }

    public static DefaultLocal getConstructor() {
        return CONSTRUCTOR;
    }

    public static DefaultLocal nodeFactory() {
        return CONSTRUCTOR;
    }

    public static DefaultLocal getEmptyContext() {
        return CONSTRUCTOR;
    }

    public static DefaultLocal getPrimary() {
        return CONSTRUCTOR;
    }

    public static ApplierBlock setModifier() {
        return SET_MODIFIER;
    }

    public static ApplierBlock getSetModifier() {
        return SET_MODIFIER;
    }

    public static ApplierBlock modifierSetter() {
        return SET_MODIFIER;
    }

    public static ApplierBlock getColorStart() {
        return SET_MODIFIER;
    }
}
