package app.ui;

/**
 * A key under which a value is looked up where a node or a composable stands: a composition local
 * (every {@link StateResolver} is one) or a modifier local.
 */
public interface LocalKey {
    /** A value for this key, to hand to the content of a provider. */
    ProvidedValue provides(Object value);
}
