package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Small actions of the press and dialog code: kinds 0 and 1 are a clickable node's tap-gesture
 * callbacks (0 = long press runs its long-click listener, 1 = tap runs its click while enabled);
 * kind 2 is a shown dialog's disposer (Compose's Dialog: {@code onDispose { dialog.dismiss() }}).
 */
public final class CleanupAction implements Function1, ValueProvider4 {
    public final int kind;
    public final Object target;

    public CleanupAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public CleanupAction(Object target, int kind) {
        this(kind, target);
    }

    @Override
    public Object invoke(Object offset) {
        ClickableNodeBase node = (ClickableNodeBase) this.target;
        if (this.kind == 0) {
            ValueProvider4 listener = ((KeyEventTracker) node).listener;
            if (listener != null) {
                listener.invoke();
            }
        } else if (node.enabled) {
            node.onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        ((android.app.Dialog) this.target).dismiss();
        return Unit.INSTANCE;
    }
}
