package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The settings-store edit for one of the general screen's whole-number settings: kind 0 the language
 * mode, 1 the stored int setting. Applied to the stored preferences, it returns them.
 */
public final class IntSettingChange implements Function1 {
    public final int value;
    public final int kind;

    public IntSettingChange(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object preferences) {
        NamedKey key = this.kind == 0 ? SaveSlotStore.MODE_KEY : SaveSlotStore.KEY_INT;
        ((PropertySetter) preferences).set(key, Integer.valueOf(this.value));
        return preferences;
    }
}
