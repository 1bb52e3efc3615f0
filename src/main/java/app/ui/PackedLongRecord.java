package app.ui;

/**
 * The colours of a selectable chip (Material 3's SelectableChipColors), under the names its readers use:
 * container, label, leading and trailing icon colours, each normal ({@link #left}…{@link #bottom}),
 * disabled ({@link #innerLeft}…{@link #innerBottom}) and selected ({@link #cornerTopLeft} container,
 * {@link #cornerTopRight} disabled-selected container, {@link #cornerBottomRight} label,
 * {@link #cornerBottomLeft} leading icon, {@link #padding} trailing icon).
 */
public final class PackedLongRecord {
    public final long left;
    public final long top;
    public final long right;
    public final long bottom;
    public final long innerLeft;
    public final long innerTop;
    public final long innerRight;
    public final long innerBottom;
    public final long cornerTopLeft;
    public final long cornerTopRight;
    public final long cornerBottomRight;
    public final long cornerBottomLeft;
    public final long padding;
    /** The container colours under Material's names. */
    public final long containerColor;
    public final long disabledContainerColor;
    public final long selectedContainerColor;
    public final long disabledSelectedContainerColor;

    public PackedLongRecord(long containerColor, long labelColor, long leadingIconColor, long trailingIconColor,
            long disabledContainerColor, long disabledLabelColor, long disabledLeadingIconColor, long disabledTrailingIconColor,
            long selectedContainerColor, long disabledSelectedContainerColor, long selectedLabelColor,
            long selectedLeadingIconColor, long selectedTrailingIconColor) {
        this.left = containerColor;
        this.top = labelColor;
        this.right = leadingIconColor;
        this.bottom = trailingIconColor;
        this.innerLeft = disabledContainerColor;
        this.innerTop = disabledLabelColor;
        this.innerRight = disabledLeadingIconColor;
        this.innerBottom = disabledTrailingIconColor;
        this.cornerTopLeft = selectedContainerColor;
        this.cornerTopRight = disabledSelectedContainerColor;
        this.cornerBottomRight = selectedLabelColor;
        this.cornerBottomLeft = selectedLeadingIconColor;
        this.padding = selectedTrailingIconColor;
        this.containerColor = containerColor;
        this.disabledContainerColor = disabledContainerColor;
        this.selectedContainerColor = selectedContainerColor;
        this.disabledSelectedContainerColor = disabledSelectedContainerColor;
    }

    private long[] values() {
        return new long[]{left, top, right, bottom, innerLeft, innerTop, innerRight, innerBottom,
                cornerTopLeft, cornerTopRight, cornerBottomRight, cornerBottomLeft, padding};
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PackedLongRecord && java.util.Arrays.equals(values(), ((PackedLongRecord) other).values()));
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(values());
    }
}
