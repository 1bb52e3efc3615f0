/*
 * MeasureResult that carries fixed index values and a map and, when laid out, hands a placement
 * scope to a callback. applyLayout takes the scope from the root's inner coordinator, preferring
 * its lookahead delegate while the measure scope is looking ahead.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class PlacementState implements MeasureResult {
    public final int minIndex;

    public final int index;
    public final Map values;
    public final SubcomposeScope measurePolicy;
    public final ContentSpec measureResult;
    public final Function1 onResult;

    /**
     * Stores every argument as given; the map is kept as the same reference and returned by
     * getValues.
     */
    public PlacementState(int minIndex, int index, Map values, SubcomposeScope measurePolicy, ContentSpec measureResult, Function1 onResult) {
        this.minIndex = minIndex;
        this.index = index;
        this.values = values;
        this.measurePolicy = measurePolicy;
        this.measureResult = measureResult;
        this.onResult = onResult;
    }

    @Override
    public void applyLayout() {
        SubcomposeScope measurer2 = this.measurePolicy;
        ContentSpec contentSpec = this.measureResult;
        // While looking ahead, place with the lookahead delegate's scope when there is one.
        if (measurer2.isLookingAhead()) {
            // The delegate can be null even while looking ahead, in which case control falls
            // through to the regular scope.
            ModifierMeasureScope measurable2 = contentSpec.root.nodes.innerCoordinator.lookaheadDelegate;
            if (measurable2 != null) {
                this.onResult.invoke(measurable2.placementScope);
                return;
            }
        }
        // Reached when not looking ahead or when no lookahead delegate exists.
        this.onResult.invoke(contentSpec.root.nodes.innerCoordinator.placementScope);
    }

    @Override
    public int getMinIndex() {
        return minIndex;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public Function1 getCallback() {
        // Returns null rather than onResult; the callback is only used inside applyLayout.
        return null;
    }

    @Override
    public Map getValues() {
        return values;
    }
}
