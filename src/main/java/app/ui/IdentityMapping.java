package app.ui;

/** The mapping of a text shown as it is: each offset maps to itself. */
public final class IdentityMapping implements PositionMapping {
    public static final IdentityMapping INSTANCE = new IdentityMapping();

    private IdentityMapping() {
    }

    @Override
    public final int originalToTransformed(int offset) {
        return offset;
    }

    @Override
    public final int transformedToOriginal(int offset) {
        return offset;
    }
}
