/*
 * Adapts a stored ValueProvider4 to a one-argument function whose behaviour is picked by kind.
 * Kinds 0 to 2 cast the argument, call onDone and return Unit. Any other kind ignores its
 * DensityConverter argument, calls onDone and rewraps the packed value of the FrameTime it returns
 * in a new FrameTime.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchCallback2 extends LambdaBase implements Function1 {
    public final int kind;
    public final ValueProvider4 onDone;

    public DispatchCallback2(int v, ValueProvider4 provider) {
        super(1);
        kind = v;
        this.onDone = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        long v;
        // The casts still run even though their results go unused, so an argument of the wrong
        // type throws ClassCastException before onDone is called.
        switch (kind) {
            case 0: {
                PointerInputChange it = (PointerInputChange) obj;
                onDone.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable it = (Throwable) obj;
                onDone.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                v = ((FrameTime) obj).packedValue;
                onDone.invoke();
                return Unit.INSTANCE;
            }
            default: {
                DensityConverter density = (DensityConverter) obj;
                v = ((FrameTime) onDone.invoke()).packedValue;
                return new FrameTime(v);
            }
        }
    }
}
