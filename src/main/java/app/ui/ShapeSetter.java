/*
 * Configures a DrawScope: it sets a blur render effect sized from the scope's size value, uses the
 * shared CompositeKeyHash store as the settings, and sets the clip flag.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShapeSetter extends LambdaBase implements Function1 {
    public final float widthFraction;
    public final float heightFraction;
    public final int cornerMode;
    public final boolean clip;

    public ShapeSetter(float widthFraction, float heightFraction, int cornerMode, boolean clip) {
        super(1);
        this.widthFraction = widthFraction;
        this.heightFraction = heightFraction;
        this.cornerMode = cornerMode;
        this.clip = clip;
    }

    @Override
    public final Object invoke(Object obj) {
        DataStoreProvider store = CompositeKeyHash.store;
        DrawScope scope = (DrawScope) obj;
        float blur = scope.sizeProvider.getSizeValue() * this.widthFraction;
        float blur2 = scope.sizeProvider.getSizeValue() * this.heightFraction;
        // A blur is set only when both radii are positive. For example, size 100 with fractions
        // 0.1 and 0.2 gives BlurEffect(10, 20, cornerMode), while a zero fraction clears the
        // effect with null.
        BlurEffect renderEffect = (blur > 0.0f && blur2 > 0.0f) ? new BlurEffect(blur, blur2, this.cornerMode) : null;
        scope.setRenderEffect(renderEffect);
        scope.setSettings(store);
        scope.setClip(this.clip);
        return Unit.INSTANCE;
    }
}
