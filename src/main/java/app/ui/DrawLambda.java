package app.ui;

import kotlin.Unit;
import app.ui.of;

public final class DrawLambda extends LambdaBase implements TwoArgFunction {
    public final ContentSlot shape;

    public final NoOpModifier brush;

    public final ContentSlot clip;

    public final ContentSlot shadow;

    public final ContentSlot border;

    public final ShapeSpec density;

    public final long shadowColor;

    public final float elevation;

    public final long backgroundColor;

    public final long spotColor;

    public final long contentColor;

    public final long borderColor;

    public DrawLambda(ContentSlot shape, NoOpModifier brush, ContentSlot clip, ContentSlot shadow, ContentSlot border, ShapeSpec density, long shadowColor, float elevation, long backgroundColor, long spotColor, long contentColor, long borderColor, int flags) {
        super(2);
        this.shape = shape;
        this.brush = brush;
        this.clip = clip;
        this.shadow = shadow;
        this.border = border;
        this.density = density;
        this.shadowColor = shadowColor;
        this.elevation = elevation;
        this.backgroundColor = backgroundColor;
        this.spotColor = spotColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int updatedBits = BandsScreen.spreadBits(7);
        LayoutDefaults.Frame(shape, brush, clip, shadow, border, density, shadowColor, elevation, backgroundColor, spotColor, contentColor, borderColor, composer, updatedBits);
        return Unit.INSTANCE;
    }
}
