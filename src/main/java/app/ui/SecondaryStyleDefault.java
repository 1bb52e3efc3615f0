package app.ui;

/** How two positions of the last baseline combine: the lower one (the larger). */
public final class SecondaryStyleDefault implements TwoArgFunction {
    public static final SecondaryStyleDefault INSTANCE = new SecondaryStyleDefault();

    private SecondaryStyleDefault() {
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Math.max(((Number) first).intValue(), ((Number) second).intValue());
    }
}
