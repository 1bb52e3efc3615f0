package app.ui;

/** Chip tokens of the option picker: the label weight and the label padding by selection. */
public final class OptionChipTokens {
    private OptionChipTokens() {
    }

    public static FontWeight defaultWeight() {
        return FontWeight.Bold;
    }

    /** Wider label padding while the chip is selected. */
    public static Indication labelFor(StateValue2 selected) {
        float horizontal = Boolean.TRUE.equals(selected.getValue()) ? 12.0f : 8.0f;
        return new Indication(horizontal, 0.0f, horizontal, 0.0f);
    }
}
