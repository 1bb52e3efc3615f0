/*
 * Holds one node factory and four setter blocks as static constants, each reachable under several
 * alias fields and a few getters that return the very same object, so any alias can replace
 * another. RenderContent reads primary, colorPressed, colorEnd, colorDisabled and colorStart when
 * it emits a layout node by hand. The class keeps no state beyond these references.
 */
package app.ui;

/**
 * The node factory and the node setters of a layout composable (Compose's
 * {@code ComposeUiNode.Constructor} and {@code ComposeUiNode.Set…}), under the names callers use.
 */
public final class Defaults8 {
    /**
     * The single instance carries no fields of its own; every member is static.
     */
    public static final Defaults8 INSTANCE = new Defaults8();
    /**
     * Static fields are set in textual order, so every alias below must stay declared after the
     * field it copies, or it would read null.
     */
    public static final ApplierBlock colorStart = Setter.MODIFIER;
    public static final DefaultLocal primary = DefaultLocal.hxDefault;
    public static final ApplierBlock colorEnd = Setter.LOCALS;
    public static final ApplierBlock colorPressed = Setter.MEASURE_POLICY;
    public static final Capability kind = Capability.DEFAULT;
    public static final ApplierBlock colorDisabled = Setter.KEY_HASH;

    /** The layout node factory. */
    public static final DefaultLocal CONSTRUCTOR = primary;
    /**
     * Each of these aliases refers to the same object as primary, so identity comparisons between
     * them hold.
     */
    public static final DefaultLocal constructor = primary;
    public static final DefaultLocal NODE_FACTORY = primary;
    public static final DefaultLocal nodeFactory = primary;
    public static final DefaultLocal ROOT = primary;

    /** Sets the node's modifier. */
    public static final ApplierBlock SET_MODIFIER = colorStart;
    public static final ApplierBlock setModifier = colorStart;
    public static final ApplierBlock modifierUpdater = colorStart;
    public static final ApplierBlock NODE_COMBINED = colorStart;

    /** Sets the node's composition locals. */
    public static final ApplierBlock SET_LOCALS = colorEnd;
    public static final ApplierBlock SET_LOCAL_MAP = colorEnd;
    public static final ApplierBlock setLocals = colorEnd;
    public static final ApplierBlock setCompositionLocals = colorEnd;
    public static final ApplierBlock SET_APPLIER = colorEnd;
    public static final ApplierBlock NODE_APPLIER = colorEnd;
    public static final ApplierBlock applierUpdater = colorEnd;

    /** Sets the node's measure policy. */
    public static final ApplierBlock SET_MEASURE_POLICY = colorPressed;
    public static final ApplierBlock setMeasurePolicy = colorPressed;
    public static final ApplierBlock setPolicy = colorPressed;
    public static final ApplierBlock policySetter = colorPressed;
    public static final ApplierBlock policyUpdater = colorPressed;
    public static final ApplierBlock NODE_POLICY = colorPressed;

    /** Sets the node's compound key hash. */
    public static final ApplierBlock SET_KEY_HASH = colorDisabled;
    public static final ApplierBlock setKeyHash = colorDisabled;
    public static final ApplierBlock setCompositeKeyHash = colorDisabled;
    public static final ApplierBlock NODE_COMPOUND = colorDisabled;

    /**
     * The getters return the base fields, not the aliases, so they agree with the aliases only
     * while both point to the same object.
     */
    public static ApplierBlock getColorStart() {
        return colorStart;
    }

    public static ApplierBlock getSetModifier() {
        return colorStart;
    }

    public static ApplierBlock modifierSetter() {
        return colorStart;
    }

    public static DefaultLocal getPrimary() {
        return primary;
    }

    public static DefaultLocal nodeFactory() {
        return primary;
    }
}
