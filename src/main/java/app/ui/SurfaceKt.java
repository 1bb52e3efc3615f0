/*
 * Provides surface containers that pass content colour and an accumulated elevation value down to
 * nested content. Surface and StaticSurface read the current LocalContentAlpha value and add their
 * own elevation to it. They provide that sum with the content colour, then compose a
 * TouchTargetBox or SurfaceLayout lambda respectively. tonalColor tints the dark-theme surface
 * colour by elevation, and surfaceModifier chains shadow, border, background and clip onto a
 * modifier.
 */
package app.ui;

import androidx.compose.foundation.BorderModifierNodeElement;

public abstract class SurfaceKt {
    /**
     * Holds a Dp, not an alpha: the total elevation of enclosing surfaces, read and raised by each
     * surface.
     */
    public static final ValueWrapper LocalContentAlpha = new ValueWrapper(ConfigKey.DEFAULT);

    // In dark theme the surface colour is tinted more strongly the higher the elevation.
    public static final long tonalColor(long j, float f, Composer composer) {
        DynamicTonalPalette dynamicTonalPalette = (DynamicTonalPalette) composer.consume(DimensionResolver.colorSchemeLocal);
        boolean booleanValue = (Boolean) composer.consume(DimensionResolver.localDarkTheme);
        if (Color3.isSame(j, dynamicTonalPalette.tonalColor) && booleanValue) {
            boolean noElevation = Dp.isSame(f, 0);
            long tonalColor = dynamicTonalPalette.tonalColor;
            if (noElevation) {
                return tonalColor;
            }
            // The tint alpha grows logarithmically with elevation. For example, f = 1 gives (ln 2
            // × 4.5 + 2) / 100 ≈ 0.051, and the tint colour is composited over the base at that
            // alpha. Colours other than the palette's tonalColor, or light theme, return j
            // unchanged.
            j = ComposeUtils.compositeOver(Color3.copyWithAlpha(((float) Math.log(f + 1) * 4.5f + 2.0f) / 100.0f, dynamicTonalPalette.tintColor), tonalColor);
        }
        return j;
    }

    public static final void Surface(ValueProvider4 onClick, ChainedElement modifier2, boolean z, Shapes shapes, long j, long j2, float f, float f2, BorderSpec border, Interaction interaction, ContentSlot content, Composer composer, int i, int i2) {
        // Bit 64 of i2 marks the elevation as defaulted, making it 0.
        float f3 = (i2 & 64) != 0 ? 0 : f;
        ProvidedValue[] providedValueArr = new ProvidedValue[2];
        ValueWrapper valueWrapper = LocalContentAlpha;
        // Nested surfaces add up. For example, a parent value of 2 and an own elevation of 4
        // provide 6 to the content.
        float f4 = ((Dp) composer.consume(valueWrapper)).value + f3;
        providedValueArr[0] = IconBuilder.INSTANCE.provides(new Color3(j2));
        providedValueArr[1] = valueWrapper.provides(new Dp(f4));
        UiHelpers.provideLocals(providedValueArr, Composables.composableLambda(1279702876, new TouchTargetBox(modifier2, shapes, j, f4, border, interaction, z, onClick, f2, content), composer), composer, 56);
    }

    public static final ChainedElement surfaceModifier(ChainedElement modifier2, ShapeSpec shapes, long j, BorderSpec border, float f) {
        ChainedElement modifier = NoOpModifier.INSTANCE;
        // A shadow layer is added only for positive elevation. Otherwise the empty modifier keeps
        // the chain unchanged.
        ChainedElement withShadow = modifier2.then(f > 0.0f ? androidx.compose.ui.graphics.o.O(modifier, 0.0f, f, 0.0f, shapes, false, 124895) : modifier);
        if (border != null) {
            ShaderHolder brush = border.brush;
            modifier = new BorderModifierNodeElement(border.width, brush, shapes);
        }
        // Order matters: the shadow, then the optional border, then a background of colour j in
        // the shape. Clipping to the same shape last keeps the content inside the outline.
        return Brightness.clip(androidx.compose.foundation.o.O(withShadow.then(modifier), j, shapes), shapes);
    }

    public static final void StaticSurface(ChainedElement modifier2, Shapes shapes, long j, long j2, float f, float f2, BorderSpec border, ComposableContent content, Composer composer, int i, int i2) {
        // Bits of i2 mark parameters that take their default value.
        Shapes shapes2 = (i2 & 2) != 0 ? DefaultShapes.SURFACE : shapes;
        // A defaulted content colour is derived from the background colour j. For example, i2 = 10
        // defaults both the shape and the content colour.
        long j3 = (i2 & 8) != 0 ? DimensionResolver.contentColorFor(j, composer) : j2;
        float f3 = (i2 & 16) != 0 ? 0 : f;
        float f4 = (i2 & 32) != 0 ? 0 : f2;
        BorderSpec border2 = (i2 & 64) != 0 ? null : border;
        ProvidedValue[] providedValueArr = new ProvidedValue[2];
        ValueWrapper valueWrapper = LocalContentAlpha;
        float f5 = ((Dp) composer.consume(valueWrapper)).value + f3;
        providedValueArr[0] = IconBuilder.INSTANCE.provides(new Color3(j3));
        providedValueArr[1] = valueWrapper.provides(new Dp(f5));
        UiHelpers.provideLocals(providedValueArr, Composables.composableLambda(-70914509, new SurfaceLayout(modifier2, shapes2, j, f5, border2, f4, content), composer), composer, 56);
    }
}
