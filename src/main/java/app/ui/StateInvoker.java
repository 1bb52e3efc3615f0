/*
 * Sets a semantics string on the receiver that depends on two flags. enabled is read from the
 * shared state at each call, while animated is fixed at construction. Each of the four
 * combinations selects its own decoded string, which EffectApplier.apply writes to the receiver.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class StateInvoker implements Function1 {

    public final EnabledState state;
    public final boolean animated;

    public StateInvoker(EnabledState state, boolean animated) {
        this.state = state;
        this.animated = animated;
    }

    @Override
    public final Object invoke(Object obj) {
        PromptSink semanticsPropertyReceiver = (PromptSink) obj;
        // Read at call time, so a later change to state.enabled shows up on the next invocation.
        boolean enabled = this.state.enabled;
        boolean animated = this.animated;
        String string;
        if (enabled) {
            if (animated) {
                string = StringDecoders.decode(new byte[]{},
                        new byte[]{});
            } else {
                string = StringDecoders.decode(new byte[]{},
                        new byte[]{});
            }
        } else if (animated) {
            string = StringDecoders.decode(new byte[]{},
                    new byte[]{});
        } else {
            string = StringDecoders.decode(new byte[]{},
                    new byte[]{});
        }
        EffectApplier.apply(semanticsPropertyReceiver, string);
        return Unit.INSTANCE;
    }
}
