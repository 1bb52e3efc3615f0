/*
 * Draw callback that first draws the content of the Animator it receives. Unless state is ACTIVE
 * and the press phase is PRESSED, it then draws a path with a three-stop gradient. The gradient's
 * length is an animated value, read from activeBrush while pressed and from inactiveBrush
 * otherwise, scaled by strokeWidth plus gap; offset positions the stops.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SegmentedStrokeDrawer implements Function1 {
    public final PressState state;
    public final StateStore activeBrush;
    public final StateStore inactiveBrush;
    public final float strokeWidth;
    public final float gap;
    public final long offset;
    public final MutableValue pressedState;

    public SegmentedStrokeDrawer(PressState state, StateStore activeBrush, StateStore inactiveBrush, float strokeWidth, float gap, long offset, MutableValue pressedState) {
        this.state = state;
        this.activeBrush = activeBrush;
        this.inactiveBrush = inactiveBrush;
        this.strokeWidth = strokeWidth;
        this.gap = gap;
        this.offset = offset;
        this.pressedState = pressedState;
    }

    @Override
    public final Object invoke(Object input) {
        int fallback = 8;
        Animator animator = (Animator) input;
        Preconditions.requireNonNull(animator, StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Content is drawn before the early return, so in the ACTIVE-and-pressed case it still
        // shows, just without the overlay.
        animator.drawContent();
        PressState active = PressState.ACTIVE;
        PressState state = this.state;
        if (state == active) {
            SlotFactory localToastCounter = ToastComposables.LocalToastCounter;
            if ((PressPhase) pressedState.getValue() == PressPhase.PRESSED) {
                return Unit.INSTANCE;
            }
        }
        SlotFactory localToastCounter = ToastComposables.LocalToastCounter;
        PressPhase phase = (PressPhase) pressedState.getValue();
        PressPhase pressedPhase = PressPhase.PRESSED;
        // Reads whichever animated value matches the current press phase and uses it as a float.
        float floatValue = ((Number) (phase == pressedPhase ? activeBrush : inactiveBrush).getCurrentValue()).floatValue();
        float width = this.strokeWidth;
        float spacing = this.gap;
        // With strokeWidth 4, gap 2 and an animated value of 0.5, total is (4 + 2) * 0.5 = 3.
        float total = (width + spacing) * floatValue;
        // The floor of 0.001 keeps the midStop division by total finite when the animated value is
        // zero or negative.
        if (total < 0.001f) {
            total = 0.001f;
        }
        // Gradient stops: faded color up to the trailing segment, then the highlight color
        AppLabel[] stops = new AppLabel[3];
        long baseColor = Color3.BASE_COLOR;
        // Alpha follows total / gap clamped to 0..1. A total of 3 over a gap of 2 gives 1.5,
        // clamped to full alpha, while a total of 0.001 is nearly transparent.
        long fadedColor = Color3.withAlpha(UiHelpers4.coerceInFloat(total / spacing, 0.0f, 1.0f), baseColor);
        Float zeroStop = 0.0f;
        Color3 brush1 = new Color3(fadedColor);
        stops[0] = new AppLabel(zeroStop, brush1);
        // The faded color runs up to (total - gap) / total, so the final gap-sized span blends
        // into the highlight. A total of 3 with a gap of 2 puts this stop at 1/3, and any total
        // below gap clamps it to 0.
        Float midStop = UiHelpers4.coerceInFloat((total - spacing) / total, 0.0f, 1.0f);
        Color3 brush2 = new Color3(fadedColor);
        stops[1] = new AppLabel(midStop, brush2);
        Float endStop = 1.0f;
        long highlightColor = Color3.HIGHLIGHT_COLOR;
        Color3 brush3 = new Color3(highlightColor);
        stops[2] = new AppLabel(endStop, brush3);
        // The stops go with offset and total through DefaultValues.copyWithTimes. The argument
        // before 62 is 6 when not pressed and 8 when pressed.
        PaintScope.drawPathDefault(animator, DefaultValues.copyWithTimes(stops, this.offset, total), 0L, 0L, 0.0f, null, (PressPhase) pressedState.getValue() != pressedPhase ? 6 : fallback, 62);
        return Unit.INSTANCE;
    }
}
