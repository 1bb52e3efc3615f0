package app.ui;

public interface EqualityCheck {
    boolean matches(Object queueBackground, Object screenBackground);

    /** Whether two values are never taken as equal (the never-equal policy overrides this). */
    default boolean isNeverEqual(Object a, Object b) {
        return false;
    }
}
