package app.ui;

/** The kinds of modifier node, as bits of {@link DelegatingBase#kindSet}. */
public final class NodeKinds {
    public static final int ANY = 1;
    public static final int LAYOUT = 2;
    public static final int DRAW = 4;
    public static final int SEMANTICS = 8;
    public static final int POINTER_INPUT = 16;
    public static final int LOCALS = 32;
    public static final int PARENT_DATA = 64;
    public static final int LAYOUT_AWARE = 128;
    public static final int GLOBAL_POSITION_AWARE = 256;
    public static final int TRAVERSABLE = 0x40000;

    private NodeKinds() {
    }

    /** The mask of a kind (its bit, as is). */
    public static int mask(int kind) {
        return kind;
    }

    /** The kinds {@code node} is, from the interfaces it implements. */
    public static int kindsOf(DelegatingBase node) {
        int kinds = ANY;
        if (node instanceof LayoutModifier) {
            kinds |= LAYOUT;
        }
        if (node instanceof Consumer || node instanceof ContentDrawer) {
            kinds |= DRAW;
        }
        if (node instanceof SemanticsProvider || node instanceof ComposeRoot) {
            kinds |= SEMANTICS;
        }
        if (node instanceof PointerInputNode) {
            kinds |= POINTER_INPUT;
        }
        if (node instanceof TraversableNode) {
            kinds |= TRAVERSABLE;
        }
        return kinds;
    }
}
