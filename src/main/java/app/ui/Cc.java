package app.ui;

/** A class seen from Kotlin as the reflection factory makes it (Kotlin's {@code ClassReference}): a {@link ClassRef}. */
public final class Cc extends ClassRef {
    public Cc(Class jClass) {
        super(jClass);
    }
}
