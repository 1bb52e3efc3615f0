package app.ui;

import kotlin.Unit;

/**
 * The result of a DisposableEffect block (Compose's {@code onDispose { … }}): {@link UiHelpers}'s effect
 * runs it when the composition forgets the effect. Kind 6 takes the observer off the owner's
 * lifecycle (ThresholdAction's notification-permission observer); kind 2 has nothing to undo
 * (SwitchLambda 19: the collector it launched ends with the scope it runs in); kind 1 (a search bar's
 * effect, DispatchLambda2 2) runs the block it was given when there is one.
 */
public final class DisposeAction implements ValueProvider4 {
    public final int kind;
    public final NodeProvider owner;
    public final EventCallback observer;
    public final SearchBarHandle handle;
    public final Object value;

    public DisposeAction(int kind) {
        this(null, kind, null);
    }

    public DisposeAction(NodeProvider owner, int kind, EventCallback observer) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
        this.handle = null;
        this.value = null;
    }

    public DisposeAction(SearchBarHandle handle, Object value, int kind) {
        this.kind = kind;
        this.owner = null;
        this.observer = null;
        this.handle = handle;
        this.value = value;
    }

    @Override
    public Object invoke() {
        if (this.kind == 6) {
            this.owner.getNode().removeObserver(this.observer);
        } else if (this.kind == 1 && this.value instanceof ValueProvider4) {
            ((ValueProvider4) this.value).invoke();
        }
        return Unit.INSTANCE;
    }
}
