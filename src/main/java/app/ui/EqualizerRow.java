/*
 * Stores the thirteen arguments passed to ComposeSupport.renderCircularProgressWithLabel and
 * replays them whenever it is called with a composer. Every field is final, so each call through
 * this object draws from identical inputs; only the composer comes from the call.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EqualizerRow implements TwoArgFunction {
    public final float weight;
    public final Function1 shape;
    public final NoOpModifier modifier;
    public final float borderWidth;
    public final String text;
    public final String label;
    public final float minValue;
    public final float maxValue;
    public final long duration;
    public final ValueProvider4 content;
    public final Function1 trailing;
    public final boolean enabled;
    public final boolean selected;

    /**
     * Parameters map in order onto the fields: f, f2, f3 and f4 become weight, borderWidth,
     * minValue and maxValue.
     */
    public EqualizerRow(float f, Function1 shape, NoOpModifier noOpModifier, float f2, String str, String str2, float f3, float f4, long duration, ValueProvider4 content, Function1 trailing, boolean enabled, boolean selected, int changedFlags) {
        this.weight = f;
        this.shape = shape;
        this.modifier = noOpModifier;
        this.borderWidth = f2;
        this.text = str;
        this.label = str2;
        this.minValue = f3;
        this.maxValue = f4;
        this.duration = duration;
        this.content = content;
        this.trailing = trailing;
        this.enabled = enabled;
        this.selected = selected;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from spreadBits applied to the fixed value 3073, so every call passes the
        // same flags, whatever integer arrives as the second argument.
        int flags = BandsScreen.spreadBits(3073);
        ComposeSupport.renderCircularProgressWithLabel(this.weight, this.shape, this.modifier, this.borderWidth, this.text, this.label, this.minValue, this.maxValue, this.duration, this.content, this.trailing, this.enabled, this.selected, composer, flags);
        return Unit.INSTANCE;
    }
}
