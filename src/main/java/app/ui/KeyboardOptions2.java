/*
 * Holds a keyboard type and an IME action. Value equality covers both fields, and DEFAULT is built
 * from the mask 127.
 */
package app.ui;

public final class KeyboardOptions2 {

    public static final KeyboardOptions2 DEFAULT = new KeyboardOptions2(0, 127);
    public final int keyboardType;
    public final int imeAction;

    public KeyboardOptions2(int keyboardType, int defaultValue) {
        // Bit 4 of the mask resets keyboardType to 0. Bit 8 sets imeAction to -1, and without it
        // the action is 7. The action never comes from an argument. For DEFAULT, mask 127 has both
        // bits set, giving type 0 and action -1.
        int keyboardType2 = (defaultValue & 4) != 0 ? 0 : keyboardType;
        int imeAction2 = (defaultValue & 8) != 0 ? -1 : 7;

        this.keyboardType = keyboardType2;
        this.imeAction = imeAction2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyboardOptions2)) return false;

        KeyboardOptions2 otherOptions = (KeyboardOptions2) other;

        return keyboardType == otherOptions.keyboardType &&
               imeAction == otherOptions.imeAction;
    }

    @Override
    public int hashCode() {
        // The hash starts from the hash of -1 times 961 (31 squared). It then folds in
        // keyboardType with multiplier 31 and imeAction with 29791 (31 cubed).
        int result = Integer.hashCode(-1) * 961;
        result = HashUtils.hashInt(keyboardType, result, 31);
        return HashUtils.hashInt(imeAction, result, 29791);
    }

    @Override
    public String toString() {
        // Only the two stored fields vary, through their describe helpers. Every other property is
        // fixed text.
        return "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=" + KeyboardTypes.describe(keyboardType)
                + ", imeAction=" + IntValue.describe(imeAction) + ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)";
    }
}
