/*
 * A four-argument composable item lambda that receives an item scope, an index, the composer and
 * change flags. It reads the list element at that index and marks it selected when the index
 * equals content. It passes the element to MathUtils.progressItem with two remembered IntCallback
 * objects and the color in innerCodeBlockStyle. Tag 0 of IntCallback wraps onNavigate and tag 1
 * wraps onAction. Each callback is rebuilt only when its function or the index changes.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class PagerContent extends LambdaBase implements FourArgFunction {

    public final Function1 onNavigate;

    public final Function1 onAction;

    public final List size;

    public final int content;

    public PagerContent(List list, int i, Function1 function1, Function1 function12, StateValue2 stateValue2) {
        super(4);
        this.size = list;
        this.content = i;
        this.onNavigate = function1;
        this.onAction = function12;
        this.innerCodeBlockStyle = stateValue2;
    }

    public final StateValue2 innerCodeBlockStyle;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope pair = (ItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        StringDecoders.decode(new byte[]{}, new byte[]{});
        int flags;
        // When the caller left them 0, bits 4 and 2 record whether the scope changed (4) or not
        // (2). Bits 32 and 16 do the same for the index.
        if ((intValue2 & 6) == 0) {
            flags = intValue2 | (composer.changed(pair) ? 4 : 2);
        } else {
            flags = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            flags |= composer.changed(intValue) ? 32 : 16;
        }
        // The body runs unless flags & 147 is exactly 146, a value that includes the unchanged
        // markers 2 and 16 set above.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            // List.get throws for an index outside the list. Each element is cast to BiquadFilter.
            Object obj5 = this.size.get(intValue);
            int i = flags & 126;

            BiquadFilter progressItem = (BiquadFilter) obj5;
            composer.startGroup(-1802413744);
            boolean selected = intValue == this.content;
            composer.startGroup(-1633490746);
            Function1 navigate = this.onNavigate;
            boolean zEquals = composer.changed(navigate);
            int indexFlags = flags & 112 ^ 48;
            // The index counts as changed when the flags already say so (flags & 48 is 32), or
            // when the flag bits are undecided and composer.changed reports a new index.
            boolean changed = zEquals | (indexFlags > 32 && composer.changed(intValue) || (flags & 48) == 32);
            Object objRememberedValue = composer.rememberedValue();
            EmptyMarker emptyMarker = SharedHolder.sharedInstance;
            // A new IntCallback is stored when an input changed or nothing was remembered yet,
            // which the shared empty marker signals.
            if (changed || objRememberedValue == emptyMarker) {
                objRememberedValue = new IntCallback(intValue, 0, navigate);
                composer.updateRememberedValue(objRememberedValue);
            }
            ValueProvider4 valueProvider4 = (ValueProvider4) objRememberedValue;
            // Each inner group is closed before the next opens. The final end closes the item
            // group opened first.
            composer.end(false);
            composer.startGroup(-1633490746);
            Function1 action = this.onAction;
            boolean zEquals2 = composer.changed(action);
            boolean changed2 = (indexFlags > 32 && composer.changed(intValue) || (flags & 48) == 32) | zEquals2;
            Object objRememberedValue2 = composer.rememberedValue();
            if (changed2 || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new IntCallback(intValue, 1, action);
                composer.updateRememberedValue(objRememberedValue2);
            }
            ValueProvider4 valueProvider42 = (ValueProvider4) objRememberedValue2;

            composer.end(false);
            MathUtils.progressItem(intValue, progressItem, selected, valueProvider4, valueProvider42, null, ((Color3) this.innerCodeBlockStyle.getValue()).value, composer, 64 | (i >> 3 & 14));
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
