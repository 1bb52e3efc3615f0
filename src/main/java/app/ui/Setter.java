package app.ui;

import kotlin.Unit;

/**
 * The setters that a composable applies to the layout node it emits (Compose's
 * {@code ComposeUiNode.Set…}): its modifier, its composition locals, its measure policy and its
 * compound key hash. They are {@link ApplierBlock}s of kinds 3 to 6, passed to
 * {@link Composer#apply}; {@link #set} is what they do.
 */
public final class Setter {
    public static final ApplierBlock MODIFIER = new ApplierBlock(3);
    public static final ApplierBlock LOCALS = new ApplierBlock(4);
    public static final ApplierBlock MEASURE_POLICY = new ApplierBlock(5);
    public static final ApplierBlock KEY_HASH = new ApplierBlock(6);

    private Setter() {
    }

    /** Applies {@code value} to the node as setter {@code kind} (3 to 6) does. */
    public static Object set(int kind, Object node, Object value) {
        LayoutNode layoutNode = (LayoutNode) node;
        switch (kind) {
            case 3:
                layoutNode.setModifier((ChainedElement) value);
                break;
            case 4:
                layoutNode.setCompositionLocalMap((Renderable) value);
                break;
            case 5:
                layoutNode.setMeasurePolicy((IntrinsicMeasurePolicy) value);
                break;
            default:
                layoutNode.setCompositeKeyHash(((Number) value).intValue());
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
