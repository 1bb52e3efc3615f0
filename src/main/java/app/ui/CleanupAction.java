package app.ui;

import kotlin.Unit;

/**
 * What an effect undoes when it leaves the composition, by kind. Kind 2: a shown dialog's disposer
 * (Compose's Dialog: {@code DisposableEffect(dialog) { dialog.show(); onDispose { dialog.dismiss() } }}); kind 10 is the same
 * disposer as the other copy of that effect (DialogShowHandler) makes it.
 * As a tap-gesture callback ({@link KeyEventTracker}, Compose's combined clickable; the argument is
 * the press offset): kind 0 the long press (the node's long-click listener), kind 1 the tap (its click).
 */
public final class CleanupAction implements ValueProvider4, kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public CleanupAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** A tap-gesture callback of {@code node} (kind 0 long press, 1 tap). */
    public CleanupAction(KeyEventTracker node, int kind) {
        this.kind = kind;
        this.target = node;
    }

    @Override
    public Object invoke(Object offset) {
        KeyEventTracker node = (KeyEventTracker) this.target;
        ValueProvider4 action = this.kind == 0 ? node.listener : node.onClick;
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        ((android.app.Dialog) this.target).dismiss();
        return Unit.INSTANCE;
    }
}
