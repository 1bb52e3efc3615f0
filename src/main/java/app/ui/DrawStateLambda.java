/*
 * One Function1 class whose mode field picks the behaviour. Mode 0 returns the packed size
 * recorded for a given target state of a size-animation node. Mode 1 draws a default circle in the
 * stored color while a scroll controller is dragging or expanded. Any other mode draws a circle
 * using a state's float clamped to 0..1.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DrawStateLambda extends LambdaBase implements Function1 {
    public final int mode;
    public final long color;
    public final Object state;

    public DrawStateLambda(int mode, long color, Object state) {
        super(1);
        this.mode = mode;
        this.state = state;
        this.color = color;
    }

    /**
     * This constructor fixes mode to 2, so invoke takes the default branch and draws with the
     * state's clamped value.
     */
    public DrawStateLambda(long color, StateValue2 state) {
        super(1);
        this.mode = 2;
        this.color = color;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        long packedValue = this.color;
        Object target = this.state;
        switch (this.mode) {
            case 0:
                SizeAnimationNode sizeAnimationNode = (SizeAnimationNode) target;
                // For the transition's current target state, the node's animated size is returned
                // unless it equals the sentinel androidx.compose.animation.o.o; in that case the
                // color field's value is returned as is. Any other state uses its recorded size,
                // or 0 when none is recorded.
                if (Preconditions.areEqual(arg, sizeAnimationNode.sizeTransform.targetState())) {
                    packedValue = PackedOffset.equalsPacked(sizeAnimationNode.animatedSize, androidx.compose.animation.o.o) ? packedValue : sizeAnimationNode.animatedSize;
                } else {
                    StateValue2 sizeState = (StateValue2) sizeAnimationNode.sizeTransform.sizeStates.get(arg);
                    packedValue = sizeState != null ? ((PackedOffset) sizeState.getValue()).packed : 0;
                }
                return new PackedOffset(packedValue);
            case 1:
                PaintScope paintScope = (PaintScope) arg;
                ScrollController scrollController = (ScrollController) target;
                if (((Boolean) scrollController.isDragging.getValue()).booleanValue() || ((Boolean) scrollController.isExpanded.getValue()).booleanValue()) {
                    PaintScope.drawCircleDefault(paintScope, packedValue, 0, 0, 0.0f, 126);
                }
                return unit;
            default:
                PaintScope paintScope2 = (PaintScope) arg;
                // Out-of-range values are pinned to the ends of 0..1, so 1.4 draws with 1.0 and
                // −0.2 draws with 0.0.
                float coerceIn = MathUtils.coerceIn(((Number) ((StateValue2) target).getValue()).floatValue(), 0.0f, 1.0f);
                PaintScope.drawCircleDefault(paintScope2, packedValue, 0, 0, coerceIn, 118);
                return unit;
        }
    }
}
