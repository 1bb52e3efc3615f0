package app.ui;

import android.content.res.Resources;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Measures texts outside a text node (Compose's {@code TextMeasurer}), for drawing code that
 * places labels itself: each text and style is laid out once, the last {@code cacheSize} kept.
 */
public final class TextMeasurer {
    public final int cacheSize;
    public DensityConverter density;
    public LayoutDirection2 layoutDirection = LayoutDirection2.Ltr;
    public FontResolver fontFamilyResolver;
    private final LinkedHashMap<String, TextLayoutResult> cache;

    public TextMeasurer(int cacheSize) {
        this.cacheSize = cacheSize;
        android.util.DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float fontScale = Resources.getSystem().getConfiguration().fontScale;
        this.density = new SimpleDensity(metrics.density, fontScale == 0.0f ? 1.0f : fontScale);
        this.cache = new LinkedHashMap<String, TextLayoutResult>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, TextLayoutResult> eldest) {
                return size() > Math.max(0, TextMeasurer.this.cacheSize);
            }
        };
    }

    /** Lays out {@code text} in {@code style}, unbounded, on one line per paragraph of it. */
    public TextLayoutResult measure(String text, TextStyle style) {
        String key = text + '\u0000' + System.identityHashCode(style) + '\u0000' + density.getDensity() + '\u0000' + density.getFontScale();
        TextLayoutResult cached = cacheSize > 0 ? cache.get(key) : null;
        if (cached != null) {
            return cached;
        }
        long constraints = Constraints.pack(0, Constraints.INFINITY, 0, Constraints.INFINITY);
        ParagraphIntrinsics intrinsics = new ParagraphIntrinsics(text, style, density, fontFamilyResolver, layoutDirection);
        Paragraph paragraph = new Paragraph(intrinsics, Integer.MAX_VALUE, Paragraph.OVERFLOW_CLIP,
                ParagraphLayout.finalConstraints(constraints, true, Paragraph.OVERFLOW_CLIP, intrinsics.getX()));
        TextLayoutResult result = new LabelLayout(text, style, paragraph, constraints); // a chart reads its size as a label's too (ChartLayoutKt)
        if (cacheSize > 0) {
            cache.put(key, result);
        }
        return result;
    }

    /** {@link #measure(String, TextStyle)} with the defaults the mask asks for (bit 2: the default style). */
    public static TextLayoutResult measure(TextMeasurer measurer, String text, TextStyle style, int defaults) {
        return measurer.measure(text, style);
    }
}
