/*
 * Captures a full set of labelled-icon parameters so they can be replayed into
 * UiHelpers.LabeledIcon each time apply2 is called with a Composer. The fields are final, so every
 * call passes the same values.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PaintAction implements TwoArgFunction {
    public final String text;
    public final float fontSize;
    public final FloatRange style;
    public final Function1 leadingIcon;
    public final ValueProvider4 trailingIcon;
    public final Function1 visual;
    public final long duration;
    public final NoOpModifier bounds;
    public final String label;
    public final boolean singleLine;
    public final boolean enabled;
    public final boolean readOnly;
    public final int maxLines;
    public final int minLines;

    public PaintAction(String str, float f, FloatRange floatRange, Function1 function1, ValueProvider4 valueProvider4, Function1 function12, long j, NoOpModifier noOpModifier, String str2, boolean z, boolean z2, boolean z3, int i, int i2, int i3) {
        this.text = str;
        this.fontSize = f;
        this.style = floatRange;
        this.leadingIcon = function1;
        this.trailingIcon = valueProvider4;
        this.visual = function12;
        this.duration = j;
        this.bounds = noOpModifier;
        this.label = str2;
        this.singleLine = z;
        this.enabled = z2;
        this.readOnly = z3;
        this.maxLines = i2;
        this.minLines = i3;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Two bit masks come from BandsScreen.spreadBits, one from a constant and one from
        // maxLines, and are passed alongside minLines.
        int mask2 = BandsScreen.spreadBits(196609);
        int mask3 = BandsScreen.spreadBits(this.maxLines);
        UiHelpers.LabeledIcon(this.text, this.fontSize, this.style, this.leadingIcon, this.trailingIcon, this.visual, this.duration, this.bounds, this.label, this.singleLine, this.enabled, this.readOnly, composer, mask2, mask3, this.minLines);
        return Unit.INSTANCE;
    }
}
