package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * The companion of layout nodes: the factory that makes a layout node and the setters that give
 * it its measure policy, composition locals, compound key hash and modifier. They forward to the
 * layout node's own ({@link NodeSetters}).
 */
public final class ComposeNodeApplier {
    public static final ComposeNodeApplier INSTANCE = new ComposeNodeApplier();
    public static final ComposeNodeApplier Companion = INSTANCE;
    public static final ComposeNodeApplier COMPANION = INSTANCE;
    public static final ComposeNodeApplier instance = INSTANCE;
    public static final ComposeNodeApplier O = INSTANCE;

    public static final NodeFactory constructor = () -> ((kotlin.jvm.functions.Function0) NodeSetters.CONSTRUCTOR).invoke();
    public static final NodeFactory CONSTRUCTOR = constructor;
    public static final NodeFactory Constructor = constructor;
    public static final NodeFactory FACTORY = constructor;
    public static final NodeFactory factory = constructor;
    public static final NodeFactory defaultFactory = constructor;
    public static final NodeFactory applierFactory = constructor;
    public static final NodeFactory nodeFactory = constructor;

    public static final Function2 setMeasurePolicy = (node, value) -> ((Function2) NodeSetters.SET_MEASURE_POLICY).invoke(node, value);
    public static final Function2 setCompositionLocalMap = (node, value) -> ((Function2) NodeSetters.SET_LOCALS).invoke(node, value);
    public static final Function2 setCompositeKeyHash = (node, value) -> ((Function2) NodeSetters.SET_KEY_HASH).invoke(node, value);
    public static final Function2 setModifier = (node, value) -> ((Function2) NodeSetters.SET_MODIFIER).invoke(node, value);

    private ComposeNodeApplier() {
    }

    public static NodeFactory nodeFactory() {
        return constructor;
    }

    public static NodeFactory getConstructor() {
        return constructor;
    }

    public static Function2 setModifier() {
        return setModifier;
    }

    public static Function2 getColorStart() {
        return setModifier;
    }
}
