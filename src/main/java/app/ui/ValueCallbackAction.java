/*
 * Passes the current content of a MutableValue to an optional one-argument callback when invoked,
 * then returns Unit. kind picks the cast applied to that value. Kinds 0 to 5 cast to
 * CompressorParams, kinds 6 to 9 cast to CompressorSettings, and any other kind casts to String.
 * For kinds 0 to 9 a null callback makes the call a no-op. The default branch requires a non-null
 * callback.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ValueCallbackAction implements ValueProvider4 {
    public final int kind;
    public final Function1 callback;
    public final MutableValue valueHolder;

    public ValueCallbackAction(Function1 function1, MutableValue mutableState, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.valueHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // The value is read at invoke time, so each call sees the holder's latest content. A
            // value of another type throws ClassCastException at the cast, while a null value
            // passes the cast.
            case 0: {
                Function1 function1 = callback;
                if (function1 != null) {
                    function1.invoke((CompressorParams) valueHolder.getValue());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 function1 = callback;
                if (function1 != null) {
                    function1.invoke((CompressorParams) valueHolder.getValue());
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 function1 = callback;
                if (function1 != null) {
                    function1.invoke((CompressorParams) valueHolder.getValue());
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 function1 = callback;
                if (function1 != null) {
                    function1.invoke((CompressorParams) valueHolder.getValue());
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Function1 function1 = callback;
                if (function1 != null) {
                    function1.invoke((CompressorParams) valueHolder.getValue());
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 function1 = callback;
                if (function1 != null) {
                    function1.invoke((CompressorParams) valueHolder.getValue());
                }
                return Unit.INSTANCE;
            }
            // From kind 6 onward the cast changes to CompressorSettings, so the holder must then
            // contain that type or null.
            case 6: {
                Function1 function1 = callback;
                if (function1 != null) {
                    function1.invoke((CompressorSettings) valueHolder.getValue());
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 function1 = callback;
                if (function1 != null) {
                    function1.invoke((CompressorSettings) valueHolder.getValue());
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 function1 = callback;
                if (function1 != null) {
                    function1.invoke((CompressorSettings) valueHolder.getValue());
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 function1 = callback;
                if (function1 != null) {
                    function1.invoke((CompressorSettings) valueHolder.getValue());
                }
                return Unit.INSTANCE;
            }
            // Kinds outside 0 to 9, including negative ones, land here. A null callback throws
            // NullPointerException on this path.
            default:
                this.callback.invoke((String) valueHolder.getValue());
                return Unit.INSTANCE;
        }
    }
}
