/*
 * Implements a context element whose only index-dependent behavior is getKey: index 0 reports the
 * shared defaultKey, and any other index reports the element itself. plus, get and minusKey act
 * the same for every index, handing off to ScopeProvider, and fold applies the given function to
 * this element.
 */
package app.ui;

public final class CoroutineContextElement implements ContextElement, ContextKey {
    public static final EmptyMarker defaultKey;
    public static final CoroutineContextElement reverseKey;
    /**
     * Only getKey reads it; 0 selects defaultKey, and anything else makes the element its own key.
     */
    public final int index;

    public CoroutineContextElement(int index) {
        this.index = index;
    }

    @Override
    public final CompositionRef plus(CompositionRef coroutineContext) {
        switch (index) {
            case 0:
                return ScopeProvider.combine(this, coroutineContext);
            default:
                return ScopeProvider.combine(this, coroutineContext);
        }
    }

    @Override
    public final Object fold(Object obj, TwoArgFunction function) {
        switch (index) {
            case 0:
                // The function is applied once, with the accumulated value first and this element
                // second.
                return function.apply2(obj, this);
            default:
                return function.apply2(obj, this);
        }
    }

    @Override
    public final ContextKey getKey() {
        switch (index) {
            case 0:
                return CoroutineContextElement.defaultKey;
            default:
                return this;
        }
    }

    @Override
    public final ContextElement get(ContextKey companionObject) {
        switch (index) {
            case 0:
                return ScopeProvider.elementFor(this, companionObject);
            default:
                return ScopeProvider.elementFor(this, companionObject);
        }
    }

    @Override
    public final CompositionRef minusKey(ContextKey key) {
        switch (index) {
            case 0:
                return ScopeProvider.contextWithout(this, key);
            default:
                return ScopeProvider.contextWithout(this, key);
        }
    }

    static {
        defaultKey = new EmptyMarker(0);
        // reverseKey uses index 1, so it serves as its own key.
        reverseKey = new CoroutineContextElement(1);
    }
}
