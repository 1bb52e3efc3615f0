package app.ui;

/**
 * The text layout of a text node (Compose's {@code ParagraphLayoutCache}): the text, style and line
 * limits it lays out, the {@link ParagraphIntrinsics} measured for the current density and
 * direction, and the last {@link Paragraph} with the constraints it was made for, its size and
 * whether drawing must clip it.
 */
public final class ParagraphLayout {
    public String text;
    public TextStyle style;
    public FontResolver fontFamilyResolver;
    /** The overflow mode; {@link #overflow} is the same, as the semantics code sets it. */
    public int overflowMode;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    /** The minimum line count the constraints are stretched to (the same as {@link #minLines}). */
    public int lineCount;
    public MeasureScope2 measureScope;
    public DensityConverter density;
    private long densityKey = Long.MIN_VALUE;
    public LayoutDirection2 layoutDirection;
    public ParagraphIntrinsics intrinsics;
    /** The intrinsics the last paragraph was made from (stale ones are measured again). */
    public PointerSource cachedResult;
    public Paragraph paragraph;
    public long lastConstraints = Constraints.fixed(0, 0);
    /** The size the last layout took, packed (width high). */
    public long packedSize;
    public long layoutSize;
    public boolean needsClip;
    private int cachedIntrinsicWidth = -1;
    private int cachedIntrinsicHeight = -1;

    public ParagraphLayout(String text, TextStyle style, FontFamilyResolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.overflowMode = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.lineCount = minLines;
    }

    /** Takes the density the node measures in; another density drops what was measured. */
    public void prepare(ModifierMeasureScope scope) {
        setDensity(scope);
    }

    public void prepare(LayoutMeasureScope scope) {
        setMeasureScope(scope);
    }

    public void setMeasureScope(MeasureScope2 scope) {
        this.measureScope = scope;
        setDensity(scope);
    }

    private void setDensity(DensityConverter scope) {
        if (scope == null) {
            return;
        }
        long key = ((long) Float.floatToRawIntBits(scope.getDensity()) << 32) | (Float.floatToRawIntBits(scope.getFontScale()) & 0xFFFFFFFFL);
        if (density == null || key != densityKey) {
            density = scope;
            densityKey = key;
            markDirty();
        }
        layoutSize = packedSize;
    }

    /** Text, style or limits changed: everything is measured again. */
    public void markDirty() {
        if (overflow != overflowMode) {
            overflowMode = overflow;
        }
        lineCount = minLines;
        intrinsics = null;
        cachedResult = null;
        paragraph = null;
        cachedIntrinsicWidth = -1;
        cachedIntrinsicHeight = -1;
        lastConstraints = Constraints.fixed(0, 0);
        layoutSize = packedSize;
    }

    /** The intrinsics of the text in {@code direction}, measured when missing, stale or for another direction. */
    public PointerSource measureFor(LayoutDirection2 direction) {
        ParagraphIntrinsics current = intrinsics;
        if (current == null || direction != layoutDirection || current.isStale()) {
            layoutDirection = direction;
            current = new ParagraphIntrinsics(text, style, density != null ? density : new SimpleDensity(1.0f, 1.0f), fontFamilyResolver, direction);
            intrinsics = current;
            cachedIntrinsicWidth = -1;
        }
        cachedResult = current;
        return current;
    }

    /** The height the text takes at {@code width}. */
    public int intrinsicExtent(int width, LayoutDirection2 direction) {
        int cachedWidth = cachedIntrinsicWidth;
        if (cachedWidth == width && cachedWidth != -1 && direction == layoutDirection && intrinsics != null) {
            return cachedIntrinsicHeight;
        }
        PointerSource measured = measureFor(direction);
        long constraints = Constraints.pack(0, width, 0, Constraints.INFINITY);
        if (lineCount > 1) {
            constraints = adjustConstraints(this, constraints, direction);
        }
        long finalConstraints = finalConstraints(constraints, softWrap, overflowMode, measured.getX());
        Paragraph laidOut = new Paragraph((TextInput) measured, effectiveMaxLines(), overflowMode, finalConstraints);
        int height = Math.max((int) Math.ceil(laidOut.getHeight()), Constraints.minHeight(constraints));
        cachedIntrinsicWidth = width;
        cachedIntrinsicHeight = height;
        return height;
    }

    private int effectiveMaxLines() {
        boolean singleLine = !softWrap && (overflowMode == Paragraph.OVERFLOW_ELLIPSIS || overflowMode == Paragraph.OVERFLOW_START_ELLIPSIS
                || overflowMode == Paragraph.OVERFLOW_MIDDLE_ELLIPSIS);
        return singleLine || maxLines < 1 ? 1 : maxLines;
    }

    /** Stretches {@code constraints}' minimum height to the height of {@link #lineCount} lines of the style. */
    public static long adjustConstraints(ParagraphLayout layout, long constraints, LayoutDirection2 direction) {
        int lines = layout.lineCount;
        if (lines <= 1) {
            return constraints;
        }
        StringBuilder sample = new StringBuilder("H");
        for (int i = 1; i < lines; i++) {
            sample.append("\nH");
        }
        DensityConverter density = layout.density != null ? layout.density : new SimpleDensity(1.0f, 1.0f);
        ParagraphIntrinsics measured = new ParagraphIntrinsics(sample.toString(), layout.style, density, layout.fontFamilyResolver, direction);
        Paragraph paragraph = new Paragraph(measured, lines, Paragraph.OVERFLOW_CLIP, Constraints.pack(0, Constraints.INFINITY, 0, Constraints.INFINITY));
        int minHeight = (int) Math.ceil(paragraph.getHeight());
        int maxHeight = Constraints.maxHeight(constraints);
        int coerced = Math.max(Constraints.minHeight(constraints), Math.min(minHeight, maxHeight));
        return Constraints.pack(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), coerced, maxHeight);
    }

    /**
     * The constraints a paragraph is laid out in: the incoming maximum width when the text wraps (or
     * ends in an ellipsis), else unbounded; between the bounds, the text's own width.
     */
    public static long finalConstraints(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        int minWidth = Constraints.minWidth(constraints);
        int maxWidth = (softWrap || overflow == Paragraph.OVERFLOW_ELLIPSIS || overflow == Paragraph.OVERFLOW_START_ELLIPSIS
                || overflow == Paragraph.OVERFLOW_MIDDLE_ELLIPSIS) && Constraints.hasBoundedWidth(constraints)
                ? Constraints.maxWidth(constraints) : Constraints.INFINITY;
        int width = minWidth == maxWidth ? maxWidth
                : Math.max(minWidth, Math.min((int) Math.ceil(maxIntrinsicWidth), maxWidth));
        return Constraints.pack(0, width, 0, Constraints.maxHeight(constraints));
    }
}
