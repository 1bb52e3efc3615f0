/*
 * Stores the arguments of one InputChips.renderInternal call and repeats it with the Composer
 * passed to invoke. The int second argument is unboxed, and the flags sent on are built from the
 * stored changed value instead.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextFieldRenderer implements TwoArgFunction {
    public final String text;
    public final float textSize;
    public final FloatRange colors;
    public final Function1 onValueChange;
    public final ValueProvider4 enabled;
    public final Function1 onLongClick;
    public final long packedColor;
    public final NoOpModifier shape;
    public final int changed;
    public final int lines;

    public TextFieldRenderer(String text, float textSize, FloatRange colors, Function1 onValueChange, ValueProvider4 enabled, Function1 onLongClick, long packedColor, NoOpModifier shape, int changed, int lines) {
        super();
        this.text = text;
        this.textSize = textSize;
        this.colors = colors;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.packedColor = packedColor;
        this.shape = shape;
        this.changed = changed;
        this.lines = lines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before spreadBits, so a stored changed of 4 goes in as 5. lines is passed
        // through exactly as stored.
        int changed = RecomposeFlags.spreadBits(this.changed | 1);
        InputChips.renderInternal(this.text, this.textSize, this.colors, this.onValueChange, this.enabled, this.onLongClick, this.packedColor, this.shape, composer, changed, this.lines);
        return Unit.INSTANCE;
    }
}
