/*
 * Captures every argument of one TextInputField.render call plus three change masks, so the call
 * can be repeated later with a Composer. apply2 ignores its integer argument, spreads the stored
 * masks with FlagBits.spreadBits and renders again with the same text, callback, modifier, styling
 * and options.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PlotInvoker extends LambdaBase implements TwoArgFunction {
    public final String text;
    public final Function1 onTextChange;
    public final ChainedElement modifier;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final ContentSlot label;
    public final ContentSlot placeholder;
    public final Interpolator2 transformation;
    public final KeyboardOptions2 keyboardOptions;
    public final Holder holder;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final Interaction interactionSource;
    public final ShapeSpec shape;
    public final Colors colors;
    /**
     * Raw masks as received; they are only spread when apply2 runs.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public PlotInvoker(String str, Function1 function1, ChainedElement modifier2, boolean z, TextStyle painter, ContentSlot slot, ContentSlot slot1, Interpolator2 interpolator, KeyboardOptions2 options, Holder holder, boolean z1, int i,
            int i1, Interaction interaction, ShapeSpec shapeSpec, Colors colors, int i2, int i3, int i4) {
        super(2);
        this.text = str;
        this.onTextChange = function1;
        this.modifier = modifier2;
        this.enabled = z;
        this.textStyle = painter;
        this.label = slot;
        this.placeholder = slot1;
        this.transformation = interpolator;
        this.keyboardOptions = options;
        this.holder = holder;
        this.singleLine = z1;
        this.maxLines = i;
        this.minLines = i1;
        this.interactionSource = interaction;
        this.shape = shapeSpec;
        this.colors = colors;
        this.changed = i2;
        this.changed1 = i3;
        this.changed2 = i4;
    }

    @Override
    public final Object apply2(Object object, Object object2) {
        // The second argument is unboxed and ignored; the stored masks are used instead.
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // Only the first mask gets its lowest bit set before spreading; the other two are spread
        // as stored.
        int flags = FlagBits.spreadBits(changed | 1);
        int flags1 = FlagBits.spreadBits(changed1);
        int flags2 = FlagBits.spreadBits(changed2);
        // Arguments go through in field order, with the composer placed before the three spread
        // masks.
        TextInputField.render(text, onTextChange, modifier, enabled, textStyle, label, placeholder, transformation, keyboardOptions, holder, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, flags, flags1, flags2);
        return Unit.INSTANCE;
    }
}
