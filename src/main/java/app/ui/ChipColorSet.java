package app.ui;

/** The colours of a filter chip, unselected and selected, enabled and disabled. */
public final class ChipColorSet {
    public final long containerColor;
    public final long selectedContainerColor;
    public final long disabledContainerColor;
    public final long disabledSelectedContainerColor;
    public final long labelColor;
    public final long selectedLabelColor;

    public ChipColorSet(long containerColor, long selectedContainerColor, long disabledContainerColor, long disabledSelectedContainerColor, long labelColor, long selectedLabelColor) {
        this.containerColor = containerColor;
        this.selectedContainerColor = selectedContainerColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledSelectedContainerColor = disabledSelectedContainerColor;
        this.labelColor = labelColor;
        this.selectedLabelColor = selectedLabelColor;
    }

    public final long containerColor(boolean enabled, boolean selected) {
        return enabled ? (selected ? this.selectedContainerColor : this.containerColor) : (selected ? this.disabledSelectedContainerColor : this.disabledContainerColor);
    }

    public final long labelColor(boolean enabled, boolean selected) {
        long color = selected ? this.selectedLabelColor : this.labelColor;
        return enabled ? color : Color3.withAlpha(0.38f, color);
    }
}
