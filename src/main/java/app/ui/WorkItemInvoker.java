/*
 * Function of a Composer and an Integer that renders a label by passing the nine values captured
 * at construction to ScopeProvider.renderLabel.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WorkItemInvoker implements TwoArgFunction {
    public final String $label;
    public final float $labelWidth;
    public final FloatRange $parentCoordinates;
    public final Function1 $shape;
    public final ValueProvider4 $style;
    public final Function1 $transition;
    public final long $visibilityThreshold;
    public final NoOpModifier $xy;
    public final int $changed;

    public WorkItemInvoker(String str, float f, FloatRange floatRange, Function1 function1, ValueProvider4 readValue, Function1 function12, long j, NoOpModifier noOpModifier, int i) {
        this.$label = str;
        this.$labelWidth = f;
        this.$parentCoordinates = floatRange;
        this.$shape = function1;
        this.$style = readValue;
        this.$transition = function12;
        this.$visibilityThreshold = j;
        this.$xy = noOpModifier;
        this.$changed = i;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // $changed gets bit 0 set before BandsScreen.spreadBits, so 6 becomes 7 and 7 stays 7.
        int intValue = BandsScreen.spreadBits(this.$changed | 1);
        FloatRange floatRange = this.$parentCoordinates;
        long j = this.$visibilityThreshold;
        NoOpModifier noOpModifier = this.$xy;
        String str = this.$label;
        float f = this.$labelWidth;
        Function1 function1 = this.$shape;
        // Arguments go in renderLabel's order, which differs from the field order: width, flags,
        // threshold, range, composer, style, shape, transition, modifier, label.
        ScopeProvider.renderLabel(f, intValue, j, floatRange, composer, this.$style, function1, this.$transition, noOpModifier, str);
        return Unit.INSTANCE;
    }
}
