package app.ui;

/** How two positions of the first baseline combine: the upper one (the smaller). */
public final class PrimaryStyleDefault implements TwoArgFunction {
    public static final PrimaryStyleDefault INSTANCE = new PrimaryStyleDefault();

    private PrimaryStyleDefault() {
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return Math.min(((Number) first).intValue(), ((Number) second).intValue());
    }
}
