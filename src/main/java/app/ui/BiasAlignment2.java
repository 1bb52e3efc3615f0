package app.ui;

public class BiasAlignment2 implements LongOperation {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment2(float horizontal, float vertical) {
        this.horizontalBias = horizontal;
        this.verticalBias = vertical;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiasAlignment2)) {
            return false;
        }
        BiasAlignment2 that = (BiasAlignment2) other;
        return Float.compare(this.horizontalBias, that.horizontalBias) == 0 && Float.compare(this.verticalBias, that.verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        int result;
        result = Float.hashCode(this.horizontalBias);
        return result * 31 + Float.hashCode(this.verticalBias);
    }

    @Override
    public long apply(long anchor, long candidate, LayoutDirection2 layoutDirection) {
        float yDiff = (float) (((int) (candidate & 4294967295L)) - ((int) (anchor & 4294967295L))) / 2.0f;
        LayoutDirection2 ltr = LayoutDirection2.Ltr;
        float xDiff = (((layoutDirection != ltr ? -1 : 1) * this.horizontalBias) + 1.0f) * (((float) (((int) (candidate >> 32)) - ((int) (anchor >> 32)))) / 2.0f);
        float w = (1.0f + this.verticalBias) * yDiff;
        int round = Math.round(xDiff);
        return (((long) round) << 32) | (((long) Math.round(w)) & 4294967295L);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BiasAlignment(horizontalBias=");
        sb.append(this.horizontalBias);
        sb.append(", verticalBias=");
        return StringFormatter.appendAndFinish(sb, this.verticalBias, ')');
    }
}
