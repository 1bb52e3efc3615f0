package app.ui;

/**
 * The colours of a selectable chip (Material 3's SelectableChipColors): {@link ButtonColors}' thirteen, under the names its readers use:
 * container, label, leading and trailing icon colours, each normal ({@link #left}…{@link #bottom}),
 * disabled ({@link #innerLeft}…{@link #innerBottom}) and selected ({@link #cornerTopLeft} container,
 * {@link #cornerTopRight} disabled-selected container, {@link #cornerBottomRight} label,
 * {@link #cornerBottomLeft} leading icon, {@link #padding} trailing icon).
 */
public final class PackedLongRecord extends ButtonColors {
    /** The container colours under Material's names. */
    public final long containerColor;
    public final long disabledContainerColor;
    public final long selectedContainerColor;
    public final long disabledSelectedContainerColor;

    public PackedLongRecord(long containerColor, long labelColor, long leadingIconColor, long trailingIconColor,
            long disabledContainerColor, long disabledLabelColor, long disabledLeadingIconColor, long disabledTrailingIconColor,
            long selectedContainerColor, long disabledSelectedContainerColor, long selectedLabelColor,
            long selectedLeadingIconColor, long selectedTrailingIconColor) {
        super(containerColor, labelColor, leadingIconColor, trailingIconColor, disabledContainerColor, disabledLabelColor,
                disabledLeadingIconColor, disabledTrailingIconColor, selectedContainerColor, disabledSelectedContainerColor,
                selectedLabelColor, selectedLeadingIconColor, selectedTrailingIconColor);
        this.containerColor = containerColor;
        this.disabledContainerColor = disabledContainerColor;
        this.selectedContainerColor = selectedContainerColor;
        this.disabledSelectedContainerColor = disabledSelectedContainerColor;
    }
}
