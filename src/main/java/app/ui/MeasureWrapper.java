/*
 * Measure policy that copies the scope's direction, density and font scale into contentSpec's
 * measurer, runs the measurer function with one of two scopes, and wraps the result in a
 * SwitchingStage. That stage gets the result twice, the count of the scope used and a flag: 1 for
 * the direct scope, 0 for the lookahead scope.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import java.util.List;

public final class MeasureWrapper extends ThrowingMeasurePolicy {
    public final ContentSpec contentSpec;
    public final TwoArgFunction measurer;

    public MeasureWrapper(ContentSpec contentSpec, TwoArgFunction function2, String name) {
        super(name);
        this.contentSpec = contentSpec;
        this.measurer = function2;
    }

    @Override
    public final MeasureResult measure(LayoutMeasureScope scope, List measurables, long constraints) {
        ContentSpec contentSpec = this.contentSpec;
        LayoutDirection2 layoutDirection = scope.getLayoutDirection();
        // These values are copied before each pass so the measurer sees the current scope's
        // settings.
        contentSpec.measurer.direction = layoutDirection;
        contentSpec.measurer.density = scope.getDensity();
        contentSpec.measurer.fontScale = scope.getFontScale();
        // Lookahead passes, and configs without lookahead, measure through contentSpec.measurer
        // and count in passCount; other passes use lookaheadScope and lookaheadCount. The counter
        // is zeroed first, so it holds only this pass's count.
        if (scope.isLookahead() || contentSpec.config.lookahead == null) {
            contentSpec.passCount = 0;
            MeasureResult measured = (MeasureResult) this.measurer.apply2(contentSpec.measurer, new Constraints(constraints));
            int count = contentSpec.passCount;
            return new SwitchingStage(measured, contentSpec, count, measured, 1);
        }
        contentSpec.lookaheadCount = 0;
        MeasureResult measured = (MeasureResult) this.measurer.apply2(contentSpec.lookaheadScope, new Constraints(constraints));
        int count = contentSpec.lookaheadCount;
        return new SwitchingStage(measured, contentSpec, count, measured, 0);
    }
}
