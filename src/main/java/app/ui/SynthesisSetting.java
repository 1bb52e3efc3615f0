package app.ui;

/**
 * Which font styles the platform may synthesize when the family lacks them (Compose's FontSynthesis):
 * bit 1 weight (fake bold), bit 2 style (fake italic); 65535 is "all", the default.
 */
public final class SynthesisSetting {
    public final int value;

    public SynthesisSetting(int value) {
        this.value = value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SynthesisSetting && this.value == ((SynthesisSetting) other).value;
    }
}
