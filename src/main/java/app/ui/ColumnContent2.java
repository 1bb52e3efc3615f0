/*
 * Captures every argument of one SurfaceDefaults.drawSurface call so the call can be replayed.
 * apply2 takes the Composer as its first argument, calls drawSurface again with the stored values
 * and the adjusted flag words, then returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class ColumnContent2 extends LambdaBase implements TwoArgFunction {
    public final boolean $enabled;
    public final ChainedElement $modifier;
    public final ValueProvider4 $onClick;
    public final boolean $focusable;
    public final ContentSlot $content;
    public final TextStyle $background;
    public final ShapeSpec $shape;
    public final PackedLongRecord $colors;
    public final EdgeInsetsValues $padding;
    public final Brush $border;
    public final float $borderWidth;
    public final Indication $ripple;
    public final Interaction $elevation;
    /**
     * $$changed and $$default are the caller's flag words; apply2 spreads both through
     * BandsScreen.spreadBits, forcing bit 0 on only in the changed word.
     */
    public final int $$changed;
    public final int $$default;

    public ColumnContent2(boolean enabled, ChainedElement modifier, ValueProvider4 onClick, boolean focusable, ContentSlot content, TextStyle background, ShapeSpec shape, PackedLongRecord colors, EdgeInsetsValues padding, Brush border, float borderWidth, Indication ripple, Interaction elevation, int changed, int defaults) {
        super(2);
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$focusable = focusable;
        this.$content = content;
        this.$background = background;
        this.$shape = shape;
        this.$colors = colors;
        this.$padding = padding;
        this.$border = border;
        this.$borderWidth = borderWidth;
        this.$ripple = ripple;
        this.$elevation = elevation;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object apply2(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Number) second).intValue();
        // For example, a $$changed of 6 is spread as 7, while a $$default of 6 is spread unchanged
        // as 6.
        int changedBits = BandsScreen.spreadBits(this.$$changed | 1);
        int defaultBits = BandsScreen.spreadBits(this.$$default);
        ContentSlot content = this.$content;
        Brush brush = this.$border;
        float borderWidth = this.$borderWidth;
        SurfaceDefaults.drawSurface(this.$enabled, this.$modifier, this.$onClick, this.$focusable, content, this.$background, this.$shape, this.$colors, this.$padding, brush, borderWidth, this.$ripple, this.$elevation, composer, changedBits, defaultBits);
        return Unit.INSTANCE;
    }
}
