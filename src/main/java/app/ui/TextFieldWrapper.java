/*
 * Holds every argument of one Spacing.TextField call plus three change masks, so the call can be
 * replayed later as a two-argument function of a composer and an int. apply2 casts the composer,
 * derives three new masks through BandsScreen.spreadBits and forwards all captured values in their
 * stored order. Each invocation repeats the same call with the same captured arguments.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextFieldWrapper extends Lambda implements TwoArgFunction {
    public final String $label;
    public final Function1 $onValueChange;
    public final ChainedElement $modifier;
    public final boolean $enabled;
    public final TextStyle $colors;
    public final ContentSlot $leadingContent;
    public final ContentSlot $trailingContent;
    public final ContentSlot $supportingContent;
    public final boolean $singleLine;
    public final Mapper $shape;
    public final KeyboardOptions2 $interactionSource;
    public final Holder $elevation;
    public final boolean $readOnly;
    public final int $maxLines;
    public final int $minLines;
    public final Interaction $textStyle;
    public final ShapeSpec $keyboardOptions;
    public final Colors $visualTransformation;
    /**
     * Masks supplied at construction; apply2 passes each one through spreadBits instead of using
     * it directly.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;

    public TextFieldWrapper(String label, Function1 onValueChange, ChainedElement modifier, boolean enabled, TextStyle colors,
                    ContentSlot leadingContent, ContentSlot trailingContent, ContentSlot supportingContent,
                    boolean singleLine, Mapper shape,
                    KeyboardOptions2 interactionSource, Holder elevation, boolean readOnly, int maxLines,
                    int minLines, Interaction textStyle, ShapeSpec keyboardOptions, Colors visualTransformation,
                    int changed, int changed1, int changed2) {
        // Arity 2 tells the Kotlin Lambda base class that this function takes two arguments.
        super(2);
        this.$label = label;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$colors = colors;
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$supportingContent = supportingContent;
        this.$singleLine = singleLine;
        this.$shape = shape;
        this.$interactionSource = interactionSource;
        this.$elevation = elevation;
        this.$readOnly = readOnly;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$textStyle = textStyle;
        this.$keyboardOptions = keyboardOptions;
        this.$visualTransformation = visualTransformation;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, otherwise the casts throw
        // ClassCastException.
        final Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on only for the first mask before spreading, so 4 becomes 5 and 5 stays
        // 5; the other two masks go into spreadBits unchanged.
        final int changed1 = BandsScreen.spreadBits($$changed | 1);
        final int changed2 = BandsScreen.spreadBits($$changed1);
        final int changed3 = BandsScreen.spreadBits($$changed2);
        final Colors colors = $visualTransformation;
        final int minLines = $minLines;
        final Interaction textStyle = $textStyle;
        // Arguments follow the constructor's order, with the composer and then the three spread
        // masks last.
        Spacing.TextField(
            $label, $onValueChange, $modifier, $enabled, $colors,
            $leadingContent, $trailingContent, $supportingContent, $singleLine, $shape,
            $interactionSource, $elevation, $readOnly, $maxLines, minLines,
            textStyle, $keyboardOptions, colors, composer,
            changed1, changed2, changed3
        );
        // Returns Unit.INSTANCE after the single forwarded call.
        return Unit.INSTANCE;
    }
}
