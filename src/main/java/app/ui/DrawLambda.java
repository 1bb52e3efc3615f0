/*
 * A lambda with two entry points, each fed by its own constructor. The twelve-argument form is
 * invoked as a two-argument composable and passes every captured shape, slot, size and colour to
 * LayoutDefaults.Frame. The progress form is invoked with a layer scope and sets a clipped rounded
 * shape from the progress value. Fields a constructor does not fill stay null or zero, and the
 * entry point matching each constructor reads only what that constructor filled.
 */
package app.ui;

import kotlin.Unit;

public final class DrawLambda extends LambdaBase implements TwoArgFunction, kotlin.jvm.functions.Function1 {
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

    /** Kind 4 (a graphics-layer block): the picker's visibility progress, 0 hidden to 1 shown. */
    public final ValueState progress;
    public final int kind;

    public DrawLambda(ContentSlot shape, NoOpModifier brush, ContentSlot clip, ContentSlot shadow, ContentSlot border, ShapeSpec density, long shadowColor, float elevation, long backgroundColor, long spotColor, long contentColor, long borderColor, int flags) {
        // Arity 2 matches apply2, the composable entry point for this form.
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
        this.progress = null;
        this.kind = 0;
    }

    /**
     * Kind 4: the output picker's layer (ItemPicker.PickerBody), clipped to a rounded shape whose
     * corners grow with the visibility progress from the hidden bar's 18 dp to the shown bar's 22 dp.
     */
    public DrawLambda(ValueState progress, int kind) {
        // Arity 1 matches invoke, which takes the layer scope.
        super(1);
        this.progress = progress;
        this.kind = kind;
        this.shape = null;
        this.brush = null;
        this.clip = null;
        this.shadow = null;
        this.border = null;
        this.density = null;
        this.shadowColor = 0L;
        this.elevation = 0.0f;
        this.backgroundColor = 0L;
        this.spotColor = 0L;
        this.contentColor = 0L;
        this.borderColor = 0L;
    }

    @Override
    public final Object invoke(Object layerScope) {
        LayerScope scope = (LayerScope) layerScope;
        // The progress is read on every invocation, so each call picks up its current value.
        float shown = ((Number) this.progress.getValue()).floatValue();
        // The corner size is 18 + 4 × progress, so at 0.5 it is 18 + 2 = 20.
        scope.setShape(Corners.rounded(18.0f + 4.0f * shown));
        // Clipping keeps the layer content inside the rounded shape.
        scope.setClip(true);
        return Unit.INSTANCE;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The change bits are built from the constant 7, so the incoming changed value plays no
        // part.
        int updatedBits = BandsScreen.spreadBits(7);
        LayoutDefaults.Frame(shape, brush, clip, shadow, border, density, shadowColor, elevation, backgroundColor, spotColor, contentColor, borderColor, composer, updatedBits);
        return Unit.INSTANCE;
    }
}
