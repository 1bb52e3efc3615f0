package app.ui;

/**
 * A modifier as the compact layout files hold it: every {@link ChainedElement} is one, and
 * {@link #Oo} chains another element after it.
 */
public interface Chainable {
    default Chainable Oo(ChainedElement other) {
        return ((ChainedElement) this).then(other);
    }
}
