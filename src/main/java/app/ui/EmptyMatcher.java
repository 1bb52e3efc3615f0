package app.ui;

public final class EmptyMatcher extends UiHelpers4 {
    public static final EmptyMatcher INSTANCE = new EmptyMatcher();

    @Override
    public final boolean isSupported(ValueBox p) {
        return false;
    }

    @Override
    public final Object resolve(ValueBox p) {
        throw new IllegalStateException("");
    }
}
