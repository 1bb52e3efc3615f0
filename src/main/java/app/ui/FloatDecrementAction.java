/*
 * Serves as a one-argument callback that subtracts the number it receives from a shared
 * OffsetHolder and passes the new offset on to the next function. Both kinds follow the same
 * steps. For example, with offset 10 and input 3, the offset becomes 7 and the next function
 * receives 7.0.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FloatDecrementAction extends LambdaBase implements Function1 {
    public final int kind;
    public final OffsetHolder target;
    public final LambdaBase next;

    public FloatDecrementAction(OffsetHolder holder, Function1 function1, int kind) {
        super(1);
        this.kind = kind;
        this.target = holder;
        // The next function must be a LambdaBase; any other Function1 fails this cast.
        this.next = (LambdaBase) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                float f = ((Number) obj).floatValue();
                OffsetHolder holder = this.target;
                // The holder is changed in place, so every user of the same holder sees the new
                // offset.
                holder.offset -= f;
                ((Function1) this.next).invoke(Float.valueOf(holder.offset));
                return Unit.INSTANCE;
            default:
                float f2 = ((Number) obj).floatValue();
                OffsetHolder holder2 = this.target;
                holder2.offset -= f2;
                ((Function1) this.next).invoke(Float.valueOf(holder2.offset));
                return Unit.INSTANCE;
        }
    }
}
