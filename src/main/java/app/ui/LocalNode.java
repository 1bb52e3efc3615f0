package app.ui;

import java.util.HashSet;

/**
 * A node that wraps a modifier element written against the older modifier-local API: it provides
 * what the element provides, and remembers which modifier locals the element read.
 */
public abstract class LocalNode extends DelegatingBase implements ModifierLocalReader {
    /** The wrapped element. */
    public Object modifierKey;
    /** The modifier locals the element read. */
    public final HashSet<Object> consumers = new HashSet<>();
}
