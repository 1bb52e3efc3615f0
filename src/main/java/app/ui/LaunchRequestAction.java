/*
 * Zero-argument callback that passes a string array to a stored ActionHandler5 and returns Unit;
 * classId picks the array and any side effect. Variant 3 also sets MainActivity.externalLaunch to
 * true before calling the handler. Variant 2 passes the result of StringDecoders.decode, and every
 * other variant passes an empty array.
 */
package app.ui;

import kotlin.Unit;
import com.zaldenex.app.MainActivity;

public final class LaunchRequestAction implements ValueProvider4 {
    public final int classId;
    public final ActionHandler5 launcher;

    public LaunchRequestAction(ActionHandler5 actionHandler5, int i) {
        this.classId = i;
        this.launcher = actionHandler5;
    }

    @Override // app.ui.ValueProvider4
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.launcher.handle(new String[0]);
                return Unit.INSTANCE;
            case 1:
                this.launcher.handle(new String[0]);
                return Unit.INSTANCE;
            case 2:
                this.launcher.handle(StringDecoders.decode(new byte[]{}, new byte[]{}));
                return Unit.INSTANCE;
            case 3:
                ActionHandler5 actionHandler5 = this.launcher;
                // Dereferencing throttle throws NullPointerException when it is null, so in that
                // case the flag below is never set.
                MainActivity.throttle.getClass();
                MainActivity.externalLaunch = true;
                actionHandler5.handle(new String[0]);
                return Unit.INSTANCE;
            default:
                this.launcher.handle(new String[0]);
                return Unit.INSTANCE;
        }
    }
}
