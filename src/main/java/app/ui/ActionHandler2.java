package app.ui;

import java.util.Collections;

/**
 * Three-argument lambdas R8 joined under this name; the kind picks one. Kind 0 is a measure block of
 * {@code Modifier.layout}: an AnimatedContent item — its child measured in the incoming constraints and placed
 * at the origin, drawn above or below the other items by its transform's z-index
 * ({@link StateHolder3#offset}). Kind 2 is a text field's selection setter (its semantics',
 * {@link TextFieldSemantics}): start, end and whether they count in the field's own text; an enabled
 * field takes a new selection within its text (Compose's setSelection). Kind 6 is the composed modifier that pads a
 * top app bar's content by its window insets ({@link FieldInputState}; Compose's windowInsetsPadding): given the modifier, the
 * composer and its changed flags, it returns the modifier then the padding.
 */
public final class ActionHandler2 extends LambdaBase implements TripleFunction {
    public final int kind;
    public final Object target;

    public ActionHandler2(int kind, Object target) {
        super(3);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object measurable, Object constraints) {
        if (this.kind == 2) {
            TextFieldSemantics field = (TextFieldSemantics) this.target;
            int start = ((Number) scope).intValue();
            int end = ((Number) measurable).intValue();
            long selection = TextRangeValue.pack(start, end);
            boolean set = field.isEditable && Math.min(start, end) >= 0 && Math.max(start, end) <= field.textValue.getText().length()
                    && selection != field.textValue.selection;
            if (set) {
                field.session.onStart.invoke(AnnotatedString.copy(field.textValue, null, selection, 1));
            }
            return set;
        }
        if (this.kind == 6) {
            FieldInputState insets = (FieldInputState) this.target;
            return ((ChainedElement) scope).then(new InsetPadding(insets.insets, insets.sides));
        }
        LayoutMeasureScope measureScope = (LayoutMeasureScope) scope;
        IntPair placeable = ((IntAccessor) measurable).measure(((Constraints) constraints).value);
        float zIndex = ((StateHolder3) this.target).offset.getFloatValue();
        return measureScope.layout(placeable.first, placeable.second, Collections.emptyMap(), placement -> {
            ((Placeable) placement).place(placeable, 0, 0, zIndex);
            return kotlin.Unit.INSTANCE;
        });
    }
}
