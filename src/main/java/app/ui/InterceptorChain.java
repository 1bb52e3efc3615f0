/*
 * A composable-content lambda that captures eleven values at construction. When it is invoked with
 * a composer, it forwards all eleven unchanged to MathUtils.selectableList, together with a fixed
 * flags word. It keeps no state beyond these captured values, so each invocation passes the same
 * arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class InterceptorChain
implements TwoArgFunction {
    public final List $restartParameters;
    public final int $returnOnExit;
    public final Function1 $reason;
    public final Function1 $result;
    public final ValueProvider4 $restartParams;
    public final TripleFunction $returnOnBackPress;
    public final ChainedElement $title;
    public final boolean $saveAndReturnValues;
    public final Function1 $values;
    public final ValueProvider4 $onCancel;
    public final TwoArgFunction $itemContent;

    public InterceptorChain(List list, int n, Function1 function1, Function1 function12, ValueProvider4 valueProvider4, TripleFunction tripleFunction, ChainedElement chainedElement, boolean bl, Function1 function13, ValueProvider4 valueProvider42, TwoArgFunction twoArgFunction, int n2) {
        this.$restartParameters = list;
        this.$returnOnExit = n;
        this.$reason = function1;
        this.$result = function12;
        this.$restartParams = valueProvider4;
        this.$returnOnBackPress = tripleFunction;
        this.$title = chainedElement;
        this.$saveAndReturnValues = bl;
        this.$values = function13;
        this.$onCancel = valueProvider42;
        this.$itemContent = twoArgFunction;
    }

    @Override
    public final Object apply2(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        // The flags word comes from a fixed constant passed through BandsScreen.spreadBits, not
        // from the incoming integer, so every call passes the same value.
        int n2 = BandsScreen.spreadBits(102236161);
        ValueProvider4 valueProvider42 = this.$onCancel;
        TwoArgFunction twoArgFunction = this.$itemContent;
        MathUtils.selectableList(this.$restartParameters, this.$returnOnExit, this.$reason, this.$result, this.$restartParams, this.$returnOnBackPress, this.$title, this.$saveAndReturnValues, this.$values, valueProvider42, twoArgFunction, composer, n2);
        return Unit.INSTANCE;
    }
}
