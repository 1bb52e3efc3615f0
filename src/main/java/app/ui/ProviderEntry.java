package app.ui;

/**
 * A composition local bound to a value, ready to be provided to content (Compose's
 * {@code ProvidedValue} under the name the toolbar's and screen's callers hold it by);
 * {@link ProvidedValue} is the one kind there is.
 */
public interface ProviderEntry {
}
