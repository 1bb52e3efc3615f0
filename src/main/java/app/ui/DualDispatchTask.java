/*
 * A zero-argument task that first runs the wrapped provider and then builds a band set: primary
 * bands for mode 0, alternate bands for any other mode. It passes that same instance to the
 * required action and, if one is set, to the optional action.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class DualDispatchTask implements ValueProvider4 {
    public final Function1 action;
    public final Function1 optionalAction;
    public final ValueProvider4 first;
    public final int mode;

    public DualDispatchTask(ValueProvider4 first, Function1 action, Function1 optionalAction, int mode) {
        this.mode = mode;
        this.first = first;
        this.action = action;
        this.optionalAction = optionalAction;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        Function1 function1;
        switch (this.mode) {
            case 0:
                unit = Unit.INSTANCE;
                function1 = this.optionalAction;
                this.first.invoke();
                List list = EqualizerBands.bandFrequencies;
                EqualizerBands bands = BandSetFactory.primaryBands();
                this.action.invoke(bands);
                // optionalAction may be null, and then only action receives the bands. When both
                // are set they get the same object, so any change made by action is seen by
                // optionalAction.
                if (function1 != null) {
                    function1.invoke(bands);
                    break;
                }
                break;
            default:
                unit = Unit.INSTANCE;
                function1 = this.optionalAction;
                this.first.invoke();
                List list2 = EqualizerBands.bandFrequencies;
                EqualizerBands bands2 = BandSetFactory.alternateBands();
                this.action.invoke(bands2);
                if (function1 != null) {
                    function1.invoke(bands2);
                    break;
                }
                break;
        }
        return unit;
    }
}
