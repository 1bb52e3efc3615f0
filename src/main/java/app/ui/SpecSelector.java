package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The lambdas of an enter/exit transition's graphics layer: for a segment, the animation spec of its
 * fade (kind 0) or scale (kind 2), the enter spec while entering, the exit spec while exiting, a
 * default spring otherwise; for a state, the target alpha (kind 1) or scale (kind 3): 1 when
 * visible, the enter or exit value before entering and after exiting.
 */
public final class SpecSelector extends LambdaBase implements Function1 {
    public final Spring enter;
    public final Tween exit;
    public final int kind;

    public SpecSelector(Spring enter, Tween exit, int kind) {
        super(1);
        this.enter = enter;
        this.exit = exit;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                StateChange segment = (StateChange) value;
                Fade fade = null;
                if (segment.isTransition(EnterExitState.PreEnter, EnterExitState.Visible)) {
                    fade = this.enter.data.fade;
                } else if (segment.isTransition(EnterExitState.Visible, EnterExitState.PostExit)) {
                    fade = this.exit.data.fade;
                }
                return fade != null ? fade.animationSpec : EnterExitTransitions.DEFAULT_SPEC;
            }
            case 1: {
                EnterExitState state = (EnterExitState) value;
                Fade fade = state == EnterExitState.PreEnter ? this.enter.data.fade
                        : state == EnterExitState.PostExit ? this.exit.data.fade : null;
                // A fade runs from (or to) transparent.
                return fade != null ? 0.0f : 1.0f;
            }
            case 2: {
                StateChange segment = (StateChange) value;
                Scale2 scale = null;
                if (segment.isTransition(EnterExitState.PreEnter, EnterExitState.Visible)) {
                    scale = this.enter.data.scale;
                } else if (segment.isTransition(EnterExitState.Visible, EnterExitState.PostExit)) {
                    scale = this.exit.data.scale;
                }
                return scale != null ? scale.animationSpec : EnterExitTransitions.DEFAULT_SPEC;
            }
            default: {
                EnterExitState state = (EnterExitState) value;
                Scale2 scale = state == EnterExitState.PreEnter ? this.enter.data.scale
                        : state == EnterExitState.PostExit ? this.exit.data.scale : null;
                return scale != null ? scale.scale : 1.0f;
            }
        }
    }
}
