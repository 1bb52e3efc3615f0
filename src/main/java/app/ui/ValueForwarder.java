/*
 * Adapts a one-argument callback to a two-argument one, adding the stored int. Kind 0 expects a
 * Float and calls the callback with the int first; any other kind expects a Boolean, passes the
 * int second and skips a null callback.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ValueForwarder implements Function1, Callback {
    public final int kind;
    public final TwoArgFunction callback;
    public final int value;

    public ValueForwarder(TwoArgFunction callback, int value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                Float level = (Float) p1;
                // Unboxing throws a NullPointerException on a null argument before the callback
                // runs.
                level.floatValue();
                Integer idx = value;
                callback.apply2(idx, level);
                return Unit.INSTANCE;
            }
            default: {
                Boolean enabled = (Boolean) p1;
                enabled.booleanValue();
                TwoArgFunction cb = callback;
                if (cb != null) cb.apply2(enabled, value);
                return Unit.INSTANCE;
            }
        }
    }

    /** Not a draw callback: the band row (SelectableList) holds these forwarders by this type only. */
    @Override
    public void accept(Animator animator) {
        throw new UnsupportedOperationException("ValueForwarder kind " + this.kind + " forwards a band's value");
    }
}
