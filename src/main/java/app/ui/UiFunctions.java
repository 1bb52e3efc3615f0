package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Composition helpers of the text field and popup code. */
public final class UiFunctions {
    private UiFunctions() {
    }

    /** The composition context of the current place, for a composition made elsewhere (a popup's) to join. */
    public static ParentContext rememberParentContext(Composer composer) {
        return (ParentContext) composer.buildContext();
    }

    /**
     * The core of a basic text field: its decoration box around the inner text field, which shows the
     * value's text in the field's style. It opens no text input session, so no edit reaches
     * {@code onValueChange} (the field's core that did is lost).
     */
    public static void renderDialog(AnnotatedString value, Function1 onValueChange, ChainedElement modifier, TextStyle style,
                                    Mapper visualTransformation, Direction onTextLayout, Interaction interaction, SolidBrush cursorBrush,
                                    boolean softWrap, int maxLines, int minLines, FieldOptions imeOptions, Holder keyboardActions,
                                    boolean enabled, ContentSlot decorationBox, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(-958708118);
        String text = value.getText();
        ContentSlot innerTextField = Composables.composableLambda(-1200433254, new TwoArgFunction() {
            @Override
            public Object invoke(Object c, Object flags) {
                Composer inner = (Composer) c;
                if ((((Number) flags).intValue() & 3) == 2 && inner.getSkipping()) {
                    inner.skipToGroupEnd();
                } else {
                    ComposeFunctions.Text(text, modifier, ThemeColors.contentColor(inner), 0L, null, null, 0L, null, 0L, 0, softWrap,
                            maxLines, minLines, style, inner, 0, 0, 36856);
                }
                return Unit.INSTANCE;
            }
        }, composer);
        decorationBox.invoke(innerTextField, composer, 6);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TwoArgFunction() {
                @Override
                public Object invoke(Object c, Object flags) {
                    renderDialog(value, onValueChange, modifier, style, visualTransformation, onTextLayout, interaction, cursorBrush, softWrap,
                            maxLines, minLines, imeOptions, keyboardActions, enabled, decorationBox, (Composer) c,
                            ChangeFlags.update(changed | 1), ChangeFlags.update(changed1));
                    return Unit.INSTANCE;
                }
            };
        }
    }
}
