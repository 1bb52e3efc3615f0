package app.ui;

/** A context element stored under one key: finds itself by that key and folds over itself. */
public abstract class ContextElementBase implements ContextElement {
    public final ContextKey contextKey;

    public ContextElementBase(ContextKey key) {
        this.contextKey = key;
    }

    @Override
    public ContextKey getKey() {
        return this.contextKey;
    }

    @Override
    public ContextElement get(ContextKey key) {
        return this.contextKey == key ? this : null;
    }

    @Override
    public Object fold(Object initial, TwoArgFunction operation) {
        return operation.apply2(initial, this);
    }

    @Override
    public CompositionRef minusKey(ContextKey key) {
        return this.contextKey == key ? EmptyCoroutineContext2.EMPTY : this;
    }

    @Override
    public CompositionRef plus(CompositionRef context) {
        return ScopeProvider.combine(this, context);
    }
}
