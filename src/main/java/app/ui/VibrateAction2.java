/*
 * Vibrates on invoke according to kind. Kinds 0 to 5 call UiHelpers.vibrate. Any other kind makes
 * a direct 3 ms one-shot vibration at default amplitude.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class VibrateAction2 implements Function0 {
    public final int kind;
    public final Vibrator vibrator;

    public VibrateAction2(Vibrator vibrator, int n) {
        this.kind = n;
        this.vibrator = vibrator;
    }

    @Override
    public final Object invoke() {
        Vibrator vibrator;
        switch (kind) {
            default: {
                vibrator = this.vibrator;
                // A null vibrator skips the call, and any exception from vibrate is dropped, so
                // the action still returns Unit.
                if (vibrator != null) {
                    try {
                        // -1 is VibrationEffect.DEFAULT_AMPLITUDE.
                        vibrator.vibrate(VibrationEffect.createOneShot(3L, -1));
                    }
                    catch (Exception exception) {}
                }
                return Unit.INSTANCE;
            }
            // Cases 5 to 1 are identical to the shared call below.
            case 5: {
                UiHelpers.vibrate(this.vibrator);
                return Unit.INSTANCE;
            }
            case 4: {
                UiHelpers.vibrate(this.vibrator);
                return Unit.INSTANCE;
            }
            case 3: {
                UiHelpers.vibrate(this.vibrator);
                return Unit.INSTANCE;
            }
            case 2: {
                UiHelpers.vibrate(this.vibrator);
                return Unit.INSTANCE;
            }
            case 1: {
                UiHelpers.vibrate(this.vibrator);
                return Unit.INSTANCE;
            }
            // Case 0 falls out of the switch into the same UiHelpers.vibrate call.
            case 0: 
        }
        UiHelpers.vibrate(this.vibrator);
        return Unit.INSTANCE;
    }
}
