package app.ui;

public enum LayoutDirection2 implements Direction {
    Ltr,
    Rtl;

    LayoutDirection2() {
    }

    /** A direction taken as a lambda (see {@link Direction}) gives nothing back. */
    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
