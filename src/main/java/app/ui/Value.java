package app.ui;

/** A read-only state (Compose's State): its current {@link #getValue}. Every {@link StateValue2} is one. */
public interface Value {
    Object getValue();
}
