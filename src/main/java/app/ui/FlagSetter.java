/*
 * Calls its stored callback with a fixed argument picked by kind, and returns Unit so it can serve
 * as a no-argument ValueProvider4. Kind 0 passes Mode.FIRST, kind 1 passes Mode.SECOND, and every
 * other kind passes Boolean.FALSE. Kinds 2 to 5 skip the call when the callback is null, while
 * kinds 0, 1 and any kind outside 0 to 5 call it with no null check.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FlagSetter implements ValueProvider4 {
    public final int kind;
    public final Function1 callback;

    public FlagSetter(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // app.ui.ValueProvider4
    public final Object invoke() {
        // Kinds 2 to 5 have the same body, so for them only the null tolerance differs from the
        // default branch.
        switch (this.kind) {
            case 0:
                Mode mode = Mode.FIRST;
                this.callback.invoke(mode);
                return Unit.INSTANCE;
            case 1:
                Mode mode2 = Mode.SECOND;
                this.callback.invoke(mode2);
                return Unit.INSTANCE;
            case 2:
                Function1 function1 = this.callback;
                if (function1 != null) {
                    function1.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 3:
                Function1 function12 = this.callback;
                if (function12 != null) {
                    function12.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 4:
                Function1 function13 = this.callback;
                if (function13 != null) {
                    function13.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 5:
                Function1 function14 = this.callback;
                if (function14 != null) {
                    function14.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            // Any kind outside 0 to 5 lands here, and a null callback fails at this call instead
            // of being skipped.
            default:
                Boolean bool = Boolean.FALSE;
                this.callback.invoke(bool);
                return Unit.INSTANCE;
        }
    }
}
