package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The settings-store edit for one of the general screen's sliders: kind 0 the UI scale, 1 the font
 * multiplier, 2 the stored float setting. Applied to the stored preferences, it returns them.
 */
public final class FloatSettingChange implements Function1 {
    public final float value;
    public final int kind;

    public FloatSettingChange(float value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object preferences) {
        NamedKey key = this.kind == 0 ? SaveSlotStore.SCALE_KEY : this.kind == 1 ? SaveSlotStore.MULTIPLIER_KEY : SaveSlotStore.KEY_FLOAT;
        ((PropertySetter) preferences).set(key, Float.valueOf(this.value));
        return preferences;
    }
}
