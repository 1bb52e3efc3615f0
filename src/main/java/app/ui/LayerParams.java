package app.ui;

/** The alpha and scale a graphics layer takes. */
public final class LayerParams {
    public final float alpha;
    public final float scale;

    public LayerParams(float alpha, float scale) {
        this.alpha = alpha;
        this.scale = scale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayerParams && ((LayerParams) other).alpha == this.alpha && ((LayerParams) other).scale == this.scale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.alpha) * 31 + Float.hashCode(this.scale);
    }
}
