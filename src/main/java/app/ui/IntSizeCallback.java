/*
 * A single-argument callback that reads an optional integer pair, packs it into one long and
 * returns `Unit`. The `kind` chosen at construction selects between two branches, and the two
 * branches follow identical steps.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IntSizeCallback extends LambdaBase implements Function1 {
    public final int kind;
    public final FlowOverflowState listener;
    public final Owner owner;

    public IntSizeCallback(FlowOverflowState flowOverflowState, Owner owner, int i) {
        super(1);
        this.kind = i;
        this.listener = flowOverflowState;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                IntPair intPair = (IntPair) obj;
                int first;
                int second;
                // A null pair falls back to (0, 0), so the packing step always receives two
                // integers.
                if (intPair != null) {
                    // `getClass()` on `owner` dereferences the field, so a null `owner` throws
                    // `NullPointerException` here, before the pair is read.
                    this.owner.getClass();
                    first = intPair.first();
                    second = intPair.second();
                } else {
                    first = 0;
                    second = 0;
                }
                // Both coordinates go into one long. For example, a null input packs (0, 0).
                long pack = PackedIntPair.pack(first, second);
                new PackedIntPair(pack);
                // As with `owner`, this dereferences `listener`, so a null `listener` throws
                // `NullPointerException` before `Unit` is returned.
                this.listener.getClass();
                return Unit.INSTANCE;
            }
            default: {
                IntPair intPair2 = (IntPair) obj;
                int first2;
                int second2;
                if (intPair2 != null) {
                    this.owner.getClass();
                    first2 = intPair2.first();
                    second2 = intPair2.second();
                } else {
                    first2 = 0;
                    second2 = 0;
                }
                long pack2 = PackedIntPair.pack(first2, second2);
                new PackedIntPair(pack2);
                this.listener.getClass();
                return Unit.INSTANCE;
            }
        }
    }
}
