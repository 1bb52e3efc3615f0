package app.ui;

public final class IntRect {
    public static final IntRect ZERO = new IntRect(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final int getWidth() {
        return this.right - this.left;
    }

    public final int getHeight() {
        return this.bottom - this.top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntRect)) {
            return false;
        }
        IntRect intRect = (IntRect) obj;
        if (this.left != intRect.left || this.top != intRect.top || this.right != intRect.right || this.bottom != intRect.bottom) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.bottom) + HashUtils.hashInt(this.right, HashUtils.hashInt(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    // x in the high 32 bits, y in the low 32 bits
    public final long packTopLeft() {
        return (this.top & 4294967295L) | ((long) this.left << 32);
    }

    public final long packCenter() {
        return ((getHeight() / 2 + this.top) & 4294967295L) | ((long) (getWidth() / 2 + this.left) << 32);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IntRect.fromLTRB(");
        sb.append(this.left);
        sb.append(", ");
        sb.append(this.top);
        sb.append(", ");
        sb.append(this.right);
        sb.append(", ");
        return StringFormatter.finish(sb, this.bottom, ')');
    }
}
