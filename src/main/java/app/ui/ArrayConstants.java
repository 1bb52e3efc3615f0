package app.ui;

/** Shared empty arrays. */
public final class ArrayConstants {
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private ArrayConstants() {
    }
}
