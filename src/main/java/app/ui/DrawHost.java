package app.ui;

/** A scope that draws onto a canvas: {@link #params} are what it draws with (density, direction, canvas, size). */
public final class DrawHost {
    /** What a draw pass draws with; changed between passes. */
    public static final class Params {
        public DensityConverter density;
        public LayoutDirection2 direction;
        public GraphicsLayer canvas;
        /** The packed size (two float bits) of the area drawn. */
        public long size;

        public Params(DensityConverter density, LayoutDirection2 direction, GraphicsLayer canvas, long size) {
            this.density = density;
            this.direction = direction;
            this.canvas = canvas;
            this.size = size;
        }
    }

    public final Params params;

    public DrawHost(Params params) {
        this.params = params;
    }
}
