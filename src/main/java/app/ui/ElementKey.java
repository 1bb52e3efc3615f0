package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The key of a context element that stands for a family of elements (kotlin's
 * {@code AbstractCoroutineContextKey}): a subtype's key, with the key of the family it belongs to
 * and the cast that tells whether an element is of the subtype.
 */
public final class ElementKey implements ContextKey {
    public final ContextKey baseKey;
    public final Function1 safeCast;
    /** The key of the top of the family: the base key's own top when it is an element key too. */
    public final ContextKey topmostKey;

    public ElementKey(ContextKey baseKey, Function1 safeCast) {
        this.baseKey = baseKey;
        this.safeCast = safeCast;
        this.topmostKey = baseKey instanceof ElementKey ? ((ElementKey) baseKey).topmostKey : baseKey;
    }

    /** Whether {@code key} is this key or the family it belongs to. */
    public boolean isSubKey(ContextKey key) {
        return key == this || topmostKey == key;
    }

    /** {@code element} as this key's subtype, or null. */
    public Object tryCast(Object element) {
        return safeCast.invoke(element);
    }
}
