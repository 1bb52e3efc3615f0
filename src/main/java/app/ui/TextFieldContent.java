/*
 * Composable content of a text field. Unless the flags allow skipping, it builds a modifier from
 * the input state and minimum height and remembers a layout policy. It then renders the field
 * through ChipBox.render with three style values, the placeholder, the visual transformation and
 * both icons.
 */
package app.ui;

import kotlin.Unit;

public final class TextFieldContent extends LambdaBase implements TwoArgFunction {
    public final FieldInputState textState;
    public final float minHeight;
    public final LongQuintuple textStyle;
    public final ContentSlot placeholder;
    public final FieldPainter visualTransformation;
    public final ContentSlot leadingIcon;
    public final ContentSlot trailingIcon;

    public TextFieldContent(FieldInputState fieldInputState, float f, LongQuintuple longQuintuple, ContentSlot contentSlot, FieldPainter painter, ContentSlot contentSlot2, ContentSlot contentSlot3) {
        super(2);
        this.textState = fieldInputState;
        this.minHeight = f;
        this.textStyle = longQuintuple;
        this.placeholder = contentSlot;
        this.visualTransformation = painter;
        this.leadingIcon = contentSlot2;
        this.trailingIcon = contentSlot3;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Rendering happens when the low two flag bits are not 2 or the composer cannot skip.
        // Otherwise skipToGroupEnd keeps the previous output.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            ValueBox valueBox = ConfigHolder.defaults;
            // The input state is attached through an ActionHandler2 before decoration, and the
            // size call then takes 0 and minHeight.
            ChainedElement modifier = androidx.compose.foundation.layout.I.lI(ScopeProvider.decorate(Preconditions.attach(noOpModifier, new ActionHandler2(6, this.textState))), 0.0f, this.minHeight, 1);
            boolean changed = composer.changed(null);
            Object remembered = composer.rememberedValue();
            // The policy is created when the slot is empty or changed(null) reports a change, and
            // reused otherwise.
            if (changed || remembered == SharedHolder.sharedInstance) {
                remembered = new FieldLayoutPolicy();
                composer.updateRememberedValue(remembered);
            }
            FieldLayoutPolicy layoutPolicy = (FieldLayoutPolicy) remembered;
            LongQuintuple style = this.textStyle;
            FieldStyle fieldStyle = FieldDefaults.style;
            DefaultValues brush = FieldDefaults.brush;
            // The primary, secondary and tertiary values of textStyle are passed separately,
            // followed by the field defaults for style and brush.
            ChipBox.render(modifier, layoutPolicy, style.primary, style.secondary, style.tertiary, this.placeholder, this.visualTransformation, fieldStyle, brush, this.leadingIcon, this.trailingIcon, composer, 113246208, 3126);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
