/*
 * A single callback whose invoke does one of three things, chosen by kind. Kind 0 sets enabled on
 * a ToggleAction3 and calls its listener. Kind 1 emits Unit to the holder's subscription when flag
 * is true. Any other kind calls a Function1 with the negated flag.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SwitchCallback extends LambdaBase implements ValueProvider4 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public SwitchCallback(int kind, Object target, boolean flag) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * This constructor always sets kind to 1, so target must be a SubscriptionHolder.
     */
    public SwitchCallback(boolean flag, SubscriptionHolder holder) {
        super(0);
        this.kind = 1;
        this.flag = flag;
        this.target = holder;
    }

    @Override // app.ui.ValueProvider4
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 requires target to be a ToggleAction3; the listener is called after
                // enabled changes.
                ToggleActionBase action = (ToggleAction3) this.target;
                action.enabled = this.flag;
                Callback listener = action.listener;
                if (listener != null) {
                    ((ValueProvider4) listener).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Unit unit = Unit.INSTANCE;
                // Nothing is emitted when flag is false or the subscription is null.
                if (this.flag) {
                    Closeable2 subscription = ((SubscriptionHolder) this.target).getSubscription();
                    if (subscription != null) {
                        ((StateFlowBase) subscription).tryEmit(unit);
                    }
                }
                return unit;
            default:
                ((Function1) this.target).invoke(Boolean.valueOf(!this.flag));
                return Unit.INSTANCE;
        }
    }
}
