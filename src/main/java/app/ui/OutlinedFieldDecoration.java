package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The decoration box of the outlined text field (MessageBanner's; its parts in that order: the text first, then
 * the label, placeholder and trailing slots at 6, 7 and 8): given the inner text field, composes the label, the
 * placeholder only while the text is empty, the trailing slot, then the inner text field, each a
 * {@code @Composable () -> Unit}. It takes the inner field as its first argument, as the first commit's other
 * decoration box (TextFieldLambda3) does and the core field calls it.
 */
public final class OutlinedFieldDecoration extends LambdaBase implements TripleFunction {
    public final Object[] parts;

    public OutlinedFieldDecoration(Object... parts) {
        super(3);
        this.parts = parts;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        boolean empty = String.valueOf(this.parts[0]).isEmpty();
        for (int i = 0; i < this.parts.length; i++) {
            Object part = this.parts[i];
            if (part instanceof ContentSlot && (i != 7 || empty)) {
                ((ContentSlot) part).invoke(composer, Integer.valueOf(0));
            }
        }
        ((Function2) innerTextField).invoke(composer, Integer.valueOf(0));
        return Unit.INSTANCE;
    }
}
