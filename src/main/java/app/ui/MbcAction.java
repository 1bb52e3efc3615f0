package app.ui;

import java.util.ArrayList;

public final class MbcAction {
    public final Boolean enabled;
    public final String preset;
    public final ArrayList bands;
    /** {@link #preset} under the name the action card reads it (KeyframeEditorPanel: "MBC Preset: " + ratio). */
    public final String ratio;

    public MbcAction(Boolean enabled, String preset, ArrayList bands) {
        this.enabled = enabled;
        this.preset = preset;
        this.bands = bands;
        this.ratio = preset;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof MbcAction)) return false;
        MbcAction other = (MbcAction) that;
        return Preconditions.areEqual(this.enabled, other.enabled)
                && Preconditions.areEqual(this.preset, other.preset)
                && Preconditions.areEqual(this.bands, other.bands);
    }

    @Override
    public int hashCode() {
        int hash = this.enabled == null ? 0 : this.enabled.hashCode();
        hash = hash * 31 + (this.preset == null ? 0 : this.preset.hashCode());
        hash = hash * 31 + (this.bands == null ? 0 : this.bands.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MbcAction(enabled=");
        sb.append(this.enabled);
        sb.append(", preset=");
        sb.append(this.preset);
        sb.append(", bands=");
        sb.append(this.bands);
        sb.append(')');
        return sb.toString();
    }
}
