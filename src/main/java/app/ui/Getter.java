package app.ui;

/** A readable property (Kotlin's {@code KProperty0}): its value, its getter and its invoke(). */
public interface Getter {
    Object get();

    /** The getter, as a callable. */
    SuspendMarker getValue3();

    /** invoke(): the same as {@link #get()}. */
    Object getValue2();
}
