package app.ui;

public final class OpenOffset extends ContextMenuStatus {
    public final long offset;

    public OpenOffset(long j) {
        this.offset = j;
        if ((j & 0x7fffffff7fffffffL) == PackedVector2.UNSPECIFIED) {
            ArgumentChecks.checkState("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.".toString());
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OpenOffset)) {
            return false;
        }
        return Offset.isEqual(this.offset, ((OpenOffset) obj).offset);
    }

    public final int hashCode() {
        long j = this.offset;
        return Long.hashCode(j);
    }

    public final String toString() {
        return "Open(offset=" + Offset.format(this.offset) + ")";
    }
}
