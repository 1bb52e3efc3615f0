package app.ui;

public final class HorizontalAlignment implements Applier {
    public final HorizontalBias alignment;

    public HorizontalAlignment(HorizontalBias horizontalBias) {
        this.alignment = horizontalBias;
    }

    @Override
    public final int apply(IntRect placeable, long size, int i, LayoutDirection2 layoutDirection) {
        int available = (int) (size >> 32);
        if (i >= available) {
            return Math.round((1 + (layoutDirection != LayoutDirection2.Ltr ? 0.0F * -1 : 0.0F)) * ((available - i) / 2.0F));
        }
        return MathUtils.coerceInInt(this.alignment.align(i, available, layoutDirection), 0, available - i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HorizontalAlignment) {
            HorizontalBias otherAlignment = ((HorizontalAlignment) obj).alignment;
            if (this.alignment.equals(otherAlignment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.alignment.bias) * 31;
        return Integer.hashCode(0) + result;
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ", margin=0)";
    }
}
