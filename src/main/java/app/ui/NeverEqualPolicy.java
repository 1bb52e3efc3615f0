package app.ui;

/**
 * The snapshot mutation policy under which no two values are equal (Compose's
 * {@code neverEqualPolicy()}): each write of a state that has it counts as a change. R8 put the top
 * alignment under this name too.
 */
public final class NeverEqualPolicy implements EqualityCheck {
    public static final NeverEqualPolicy INSTANCE = new NeverEqualPolicy();
    public static final VerticalBias TOP_BIAS = ChatHelper.TOP;

    private NeverEqualPolicy() {
    }

    @Override
    public boolean matches(Object first, Object second) {
        return false;
    }

    @Override
    public boolean isNeverEqual(Object a, Object b) {
        return true;
    }

    @Override
    public String toString() {
        return "NeverEqualPolicy";
    }
}
