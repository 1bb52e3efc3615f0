package app.ui;

/**
 * Compose's {@code CanvasDrawScope}: the parameters a draw pass works with (density, layout
 * direction, canvas, size: {@link #params}) and the draw context over them. The draw context is a
 * {@link StartupManager} whose {@code context} is a {@link DrawHost} over {@link #params} (its
 * getCanvas()/getSize() read them) and whose {@code store} is the draw transform (a
 * {@link TaggedHolder} over it); {@link #manager} gives the same context as a {@link DrawContext}.
 * A scope is bound to a canvas with {@link #bind} before each pass.
 */
public class Counter extends DrawCounter implements DensityConverter {
    /** The draw parameters: density, direction, canvas and packed size (width high). */
    public final DrawHost.Params params;
    /** The draw context (canvas, size, transform in {@code store}), under the names its readers use. */
    public final StartupManager drawContext;
    public final StartupManager canvasState;
    public final StartupManager owner;
    /** The draw context as a {@link DrawContext}; reads and writes go through {@link #drawContext}. */
    public final DrawContext manager;
    /** The same draw context ({@link #manager}), as the annotated-text node takes its canvas from it. */
    public final DrawContext canvasHolder;

    public Counter() {
        params = new DrawHost.Params(null, LayoutDirection2.Ltr, null, 0L);
        StartupManager context = new StartupManager();
        context.context = new DrawHost(params);
        context.store = new TaggedHolder(24, context);
        context.transform = context.store;
        drawContext = context;
        canvasState = context;
        owner = context;
        manager = new Context(context);
        canvasHolder = manager;
        super.manager = context;
        state = new CanvasState(context);
    }

    public Counter(DensityConverter density, LayoutDirection2 direction, GraphicsLayer canvas, long size) {
        this();
        bind(density, direction, canvas, size);
    }

    /** Points this scope at {@code canvas} for a draw pass over an area of {@code size} (packed floats). */
    public Counter bind(DensityConverter density, LayoutDirection2 direction, GraphicsLayer canvas, long size) {
        params.density = density;
        params.direction = direction;
        params.canvas = canvas;
        params.size = size;
        return this;
    }

    /** The size of the area drawn in, packed floats (width high). */
    public long getSize() {
        return params.size;
    }

    public long packedSize() {
        return params.size;
    }

    public long size() {
        return params.size;
    }

    public GraphicsLayer getCanvas() {
        return params.canvas;
    }

    public LayoutDirection2 getLayoutDirection() {
        return params.direction;
    }

    @Override
    public float getDensity() {
        return params.density != null ? params.density.getDensity() : 1.0f;
    }

    @Override
    public float getFontScale() {
        return params.density != null ? params.density.getFontScale() : 1.0f;
    }

    /** The centre of the area drawn (packed floats), the pivot a mirroring scales about. */
    @Override
    public long currentTime() {
        return ComposeSupport.halveSize(params.size);
    }

    /** Draws {@code image} at the origin, through {@code colorFilter} when there is one. */
    @Override
    public void draw(AndroidImageBitmap image, BlendModeColorFilter colorFilter) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(colorFilter != null ? colorFilter.colorFilter : null);
        DrawHelper.nativeCanvas(params.canvas).drawBitmap(image.bitmap, 0.0f, 0.0f, paint);
    }

    /** The draw context as a {@link DrawContext}: canvas and size are those of the StartupManager. */
    static final class Context extends DrawContext {
        final StartupManager context;

        Context(StartupManager context) {
            super(null, 0L);
            this.context = context;
            this.store = context.store;
        }

        @Override
        public GraphicsLayer getSessionCallback() {
            return context.getSessionCallback();
        }

        @Override
        public GraphicsLayer getGraphicsLayer() {
            return context.getSessionCallback();
        }

        @Override
        public GraphicsLayer currentLayer() {
            return context.getSessionCallback();
        }

        @Override
        public long getSessionTimeout() {
            return context.getSessionTimeout();
        }

        @Override
        public void setSessionTimeout(long size) {
            context.setSessionTimeout(size);
        }
    }
}
