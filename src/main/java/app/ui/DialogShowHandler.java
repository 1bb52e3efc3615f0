/*
 * Serves as a one-argument callback bound to a dialog, where kind picks the behavior: kind 0 fires
 * the dismiss handler when the settings allow it, and any other kind shows the dialog and returns
 * a cleanup action.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import android.app.Dialog;

public final class DialogShowHandler extends LambdaBase implements Function1 {
    public final int kind;
    public final ComposeDialog owner;

    public DialogShowHandler(ComposeDialog managedDialog, int i) {
        super(1);
        this.kind = i;
        this.owner = managedDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Entry entry = (Entry) obj;
                ComposeDialog managedDialog = this.owner;
                // The Entry argument is unused, and when settings.enabled is false the call does
                // nothing.
                if (managedDialog.settings.enabled) {
                    managedDialog.dismissHandler.trigger();
                }
                return Unit.INSTANCE;
            default:
                DisposableEffectReceiver emptyHolder4 = (DisposableEffectReceiver) obj;
                Dialog dialog = this.owner;
                dialog.show();
                // The dialog is shown right away, and the returned CleanupAction holds this same
                // dialog for the caller.
                return new CleanupAction(10, dialog);
        }
    }
}
