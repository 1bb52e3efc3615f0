package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The semantics of an animated panel toggle: whether it is on (selected), how far its animation
 * has run (a progress from 0 to 1), and a long-press action that runs the latest long-click handler.
 */
public final class PanelSemantics implements Function1 {
    public final boolean reversed;
    public final boolean active;
    public final StateValue2 progress;
    public final AnimatableFloat fraction;
    public final MutableValue latestLongClick;
    public final MutableValue sizeState;

    public PanelSemantics(boolean reversed, boolean active, StateValue2 progress, AnimatableFloat fraction, MutableValue latestLongClick, MutableValue sizeState) {
        this.reversed = reversed;
        this.active = active;
        this.progress = progress;
        this.fraction = fraction;
        this.latestLongClick = latestLongClick;
        this.sizeState = sizeState;
    }

    @Override
    public Object invoke(Object receiver) {
        PromptSink semantics = (PromptSink) receiver;
        semantics.set(SemanticsProperties.Selected, Boolean.valueOf(active));
        float value = ((Number) progress.getValue()).floatValue();
        semantics.set(SemanticsProperties.StateDescription, Math.round((reversed ? 1.0f - value : value) * 100.0f) + "%");
        ValueProvider4 longClick = () -> {
            ((Function1) latestLongClick.getValue()).invoke(Boolean.valueOf(active));
            return Boolean.TRUE;
        };
        semantics.set(EventType.LONG_PRESS, new AccessibilityAction(null, longClick));
        return Unit.INSTANCE;
    }
}
