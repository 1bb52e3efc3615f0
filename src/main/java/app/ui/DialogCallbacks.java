/*
 * Wraps two callbacks on one ComposeDialog, picked by variant. Variant 0 shows the dialog and
 * returns a CleanupAction built on it; any other variant handles a back press.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.app.Dialog;

public final class DialogCallbacks extends LambdaBase implements Function1 {
    public final int variant;
    public final ComposeDialog dialog;

    public DialogCallbacks(ComposeDialog dialog, int variant) {
        super(1);
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0: {
                EffectScope scope = (EffectScope) obj;
                Dialog dialog = this.dialog;
                dialog.show();
                return new CleanupAction(2, dialog);
            }
            default: {
                BackPress backPress = (BackPress) obj;
                ComposeDialog dialog = this.dialog;
                // A back press calls onDismiss only when the dialog's options allow dismiss on
                // back; otherwise it is ignored.
                if (dialog.options.dismissOnBack) {
                    dialog.onDismiss.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
