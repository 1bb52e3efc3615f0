package app.ui;

/** {@link DeferredAction}'s blocks under the name the selection's collector makes them by (kind 4: is anything selected). */
public final class SharedLambda implements ValueProvider4 {
    public final DeferredAction action;

    public SharedLambda(int kind, Object target) {
        this.action = new DeferredAction(kind, target);
    }

    @Override
    public Object invoke() {
        return this.action.invoke();
    }
}
