package app.ui;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The scope a subcompose layout's measure lambda runs in during the measure pass (Compose's
 * {@code LayoutNodeSubcompositionsState.Scope}): the direction, density and font scale of the pass, which
 * the layout's measure policy ({@link MeasureWrapper}) copies in before each pass, and the slots of
 * {@link #state} composed through {@link #subcompose}.
 */
public final class SubcomposeScope implements SubcomposeMeasureScope {
    public final ContentSpec state;
    public LayoutDirection2 direction = LayoutDirection2.Rtl;
    public float density;
    public float fontScale;

    public SubcomposeScope(ContentSpec state) {
        this.state = state;
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public LayoutDirection2 getLayoutDirection() {
        return this.direction;
    }

    @Override
    public boolean isLookahead() {
        LayoutPhase phase = this.state.root.layoutState.phase;
        return phase == LayoutPhase.LookaheadMeasuring || phase == LayoutPhase.LookaheadLayingOut;
    }

    @Override
    public boolean isEnabled() {
        return isLookingAhead();
    }

    /** The result of the layout, placed as the root node places its children. */
    @Override
    public MeasureResult createWith(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return this.state.root.scope.createWith(width, height, alignmentLines, placementBlock);
    }

    @Override
    public List subcompose(Object slotId, Function2 content) {
        return this.state.subcompose(slotId, content);
    }
}
