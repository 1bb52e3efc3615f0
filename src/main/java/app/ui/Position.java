package app.ui;

/** One end of a text selection ({@code Selection.AnchorInfo}): its text direction, offset and selectable. */
public final class Position {
    public final LayoutDirection2 direction;
    public final int offset;
    public final long selectableId;

    public Position(LayoutDirection2 direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Position)) {
            return false;
        }
        Position that = (Position) other;
        return this.direction == that.direction && this.offset == that.offset && this.selectableId == that.selectableId;
    }

    @Override
    public int hashCode() {
        return ((this.direction == null ? 0 : this.direction.hashCode()) * 31 + this.offset) * 31 + Long.hashCode(this.selectableId);
    }

    @Override
    public String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }
}
