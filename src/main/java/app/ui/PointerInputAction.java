/*
 * Two-argument composable lambda. Given a Composer, it draws a drag handle by calling
 * modifier.DragHandle with the captured density, start offsets, shape and duration.
 */
package app.ui;

import kotlin.Unit;

public final class PointerInputAction extends LambdaBase implements TwoArgFunction {
    public final SheetDefaults modifier;
    public final NoOpModifier density;
    public final float startX;
    public final float startY;
    public final RoundedShape shape;
    public final long duration;

    public PointerInputAction(SheetDefaults modifier, NoOpModifier density, float startX, float startY, RoundedShape shape, long duration, int arity) {
        // Arity is fixed at two here to match apply2, whatever arity the caller passes.
        super(2);
        this.modifier = modifier;
        this.density = density;
        this.startX = startX;
        this.startY = startY;
        this.shape = shape;
        this.duration = duration;
    }

    @Override
    public final Object apply2(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The flags for DragHandle come from a fixed constant through ComposableLambda.spreadBits
        // rather than from changedObj.
        int spread = ComposableLambda.spreadBits(196609);
        float startXValue = this.startX;
        float startYValue = this.startY;
        modifier.DragHandle(density, startXValue, startYValue, shape, duration, composer, spread);
        return Unit.INSTANCE;
    }
}
