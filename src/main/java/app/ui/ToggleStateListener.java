/*
 * Handles a new switch state. When switching on under the condition below, it shows a short toast.
 * It then builds an updated HapticConfig and passes it to onChange and then onApply, in that
 * order.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.widget.Toast;

public final class ToggleStateListener implements Function1
{
    public final boolean requiresActive;
    public final ToggleState toggleState;
    public final Context context;
    public final boolean primaryMessage;
    public final MutableValue config;
    public final MutableValue onChange;
    public final MutableValue onApply;

    public ToggleStateListener(boolean z, ToggleState toggleState, Context context, boolean z3, MutableValue MutableValue2, MutableValue MutableValue3, MutableValue MutableValue4) {
        this.requiresActive = z;
        this.toggleState = toggleState;
        this.context = context;
        this.primaryMessage = z3;
        this.config = MutableValue2;
        this.onChange = MutableValue3;
        this.onApply = MutableValue4;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only warn when switching on while the required state is not active
        if (((Boolean) obj).booleanValue() && (!this.requiresActive || !this.toggleState.active)) {
            // With requiresActive false, the toast shows on every switch-on. primaryMessage picks
            // which of two texts appears, and duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, this.primaryMessage ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), 0).show();
        }
        // The current config is copied with the new state as its first field, so both callbacks
        // receive the same instance.
        HapticConfig copy$default = HapticConfig.copy((HapticConfig) this.config.getValue(), ((Boolean) obj).booleanValue(), false, 0, 0.0f, 14);
        ((Function1) this.onChange.getValue()).invoke(copy$default);
        ((Function1) this.onApply.getValue()).invoke(copy$default);
        return Unit.INSTANCE;
    }
}
