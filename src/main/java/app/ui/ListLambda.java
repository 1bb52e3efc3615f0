/*
 * Captures a list, a formatter and a modifier for CompositeKeyHash.renderItems and replays that
 * call when invoked with a composer. Both branches of apply2 make the identical call with the same
 * spreadBits constant, so kind does not change the result. The first argument must be a Composer
 * or the cast throws.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class ListLambda implements TwoArgFunction {
    public final List items;
    public final Function1 formatter;
    public final ChainedElement scope;
    public final int kind;

    public ListLambda(List items, Function1 formatter, ChainedElement scope, int handleId, int kind) {
        this.kind = kind;
        this.items = items;
        this.formatter = formatter;
        this.scope = scope;
    }

    @Override
    public final Object apply2(Object call, Object play) {
        int $composableparent = this.kind;
        Composer $composer = (Composer) call;
        switch ($composableparent) {
            case 0: {
                CompositeKeyHash.renderItems(this.items, this.formatter, this.scope, $composer, BandsScreen.spreadBits(385));
                return Unit.INSTANCE;
            }
            default: {
                CompositeKeyHash.renderItems(this.items, this.formatter, this.scope, $composer, BandsScreen.spreadBits(385));
                return Unit.INSTANCE;
            }
        }
    }
}
