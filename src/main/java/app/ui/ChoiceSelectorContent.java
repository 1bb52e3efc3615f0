package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The choice sheet's content (UiHelpers3.ChoiceSelector; its body is lost in the cut), the plainest
 * one its captures imply: a column with a button per {@link Selection} (the current one disabled)
 * that hands the mode to {@code onPrimaryChange}, and a switch bound to the sheet's flag that tells
 * {@code onSecondaryChange}. Its labels are hidden in the cut. The other captures are kept as given.
 */
public final class ChoiceSelectorContent implements TripleFunction {
    public final UiAppearance texts;
    public final boolean isDefault, isPrecise, isCoarse, debugInsets;
    public final ValueProvider4 onDismiss, onSubmit;
    public final Selection mode;
    public final Function1 onPrimaryChange, onValueChange, onSecondaryChange;
    public final MutableValue text, flag;
    public final float contentPadding, boxHeightPx;

    public ChoiceSelectorContent(UiAppearance texts, boolean isDefault, boolean isPrecise, boolean isCoarse, boolean debugInsets,
            ValueProvider4 onDismiss, ValueProvider4 onSubmit, Selection mode, Function1 onPrimaryChange, MutableValue text,
            Function1 onValueChange, MutableValue flag, float contentPadding, float boxHeightPx, Function1 onSecondaryChange) {
        this.texts = texts;
        this.isDefault = isDefault;
        this.isPrecise = isPrecise;
        this.isCoarse = isCoarse;
        this.debugInsets = debugInsets;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.mode = mode;
        this.onPrimaryChange = onPrimaryChange;
        this.text = text;
        this.onValueChange = onValueChange;
        this.flag = flag;
        this.contentPadding = contentPadding;
        this.boxHeightPx = boxHeightPx;
        this.onSecondaryChange = onSecondaryChange;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function2 content = (cc, ch) -> {
            Composer inner = (Composer) cc;
            for (Selection option : Selection.values()) {
                ValueProvider4 choose = () -> onPrimaryChange.invoke(option);
                ComposeKit.button(choose, NoOpModifier.INSTANCE, option != mode, null, null, null, null, label(inner), inner, 0, 504);
            }
            boolean checked = Boolean.TRUE.equals(flag.getValue());
            Function1 onCheckedChange = value -> {
                flag.setValue(value);
                return onSecondaryChange.invoke(value);
            };
            Material.switchControl(checked, onCheckedChange, NoOpModifier.INSTANCE, true, null, null, inner, 0, 112);
            return Unit.INSTANCE;
        };
        AudioAttributesFactory.column(NoOpModifier.INSTANCE, content, composer);
        return Unit.INSTANCE;
    }

    private static ContentSlot label(Composer composer) {
        TripleFunction label = (scope, c, changed) -> {
            ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (Composer) c, 0, 0, 131071);
            return Unit.INSTANCE;
        };
        return Composables.composableLambda(-410413208, label, composer);
    }
}
