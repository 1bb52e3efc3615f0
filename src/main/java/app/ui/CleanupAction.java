package app.ui;

import kotlin.Unit;

/**
 * What an effect undoes when it leaves the composition, by kind. Kind 2: a shown dialog's disposer
 * (Compose's Dialog: {@code DisposableEffect(dialog) { dialog.show(); onDispose { dialog.dismiss() } }}).
 */
public final class CleanupAction implements ValueProvider4 {
    public final int kind;
    public final Object target;

    public CleanupAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        ((android.app.Dialog) this.target).dismiss();
        return Unit.INSTANCE;
    }
}
