package app.ui;

/**
 * The companion of layout nodes: the factory that makes a layout node and the setters that give
 * it its measure policy, composition locals, compound key hash and modifier (the same objects as
 * {@link Defaults8} and {@link Setter}).
 */
public final class ComposeNodeApplier {
    public static final ComposeNodeApplier INSTANCE = new ComposeNodeApplier();
    public static final ComposeNodeApplier Companion = INSTANCE;
    public static final ComposeNodeApplier COMPANION = INSTANCE;
    public static final ComposeNodeApplier instance = INSTANCE;
    public static final ComposeNodeApplier O = INSTANCE;

    public static final DefaultLocal constructor = DefaultLocal.hxDefault;
    public static final DefaultLocal CONSTRUCTOR = constructor;
    public static final DefaultLocal Constructor = constructor;
    public static final DefaultLocal FACTORY = constructor;
    public static final DefaultLocal factory = constructor;
    public static final DefaultLocal defaultFactory = constructor;
    public static final DefaultLocal applierFactory = constructor;
    public static final DefaultLocal nodeFactory = constructor;

    public static final ApplierBlock setMeasurePolicy = Setter.MEASURE_POLICY;
    public static final ApplierBlock setCompositionLocalMap = Setter.LOCALS;
    public static final ApplierBlock setCompositeKeyHash = Setter.KEY_HASH;
    public static final ApplierBlock setModifier = Setter.MODIFIER;

    private ComposeNodeApplier() {
    }

    public static DefaultLocal nodeFactory() {
        return constructor;
    }

    public static DefaultLocal getConstructor() {
        return constructor;
    }

    public static ApplierBlock setModifier() {
        return setModifier;
    }

    public static ApplierBlock getColorStart() {
        return setModifier;
    }
}
