package app.ui;

public final class VerticalBias implements VerticalAlignment, CenterBias, Measurer, Alignment.Horizontal {
    public final float bias;

    public VerticalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerticalBias)) {
            return false;
        } else {
            VerticalBias that = (VerticalBias) other;
            return Float.compare(bias, that.bias) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(bias);
    }

    /** {@link #align} under the name a row's placement reads it by. */
    public final int arrange(int size, int space) {
        return align(size, space);
    }

    public final int align(int size, int space) {
        return Math.round((1 + bias) * ((space - size) / 2.0F));
    }

    /** As a horizontal alignment (the columns that take the top bias as their start): the same bias. */
    @Override
    public int measure(int size, int space, LayoutDirection2 direction) {
        return align(size, space);
    }

    @Override
    public final String toString() {
        return StringFormatter.format(new StringBuilder("Vertical(bias="), bias, ')');
    }
}
