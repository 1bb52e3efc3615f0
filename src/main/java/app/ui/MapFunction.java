/*
 * Single-argument function chosen by classId. Id 0 casts its argument to DisposableEffectReceiver
 * and returns a new Factory over the owner callback. Any other id casts it to Offset, calls
 * owner.onFrame and returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MapFunction extends LambdaBase implements Function1 {
    public final int classId;
    public final SelectionCallback owner;

    public MapFunction(SelectionCallback selectionCallback, int i) {
        super(1);
        this.classId = i;
        this.owner = selectionCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                DisposableEffectReceiver holder = (DisposableEffectReceiver) obj;
                return new Factory(6, this.owner);
            default:
                long packedValue = ((Offset) obj).packedValue;
                this.owner.onFrame();
                return Unit.INSTANCE;
        }
    }
}
