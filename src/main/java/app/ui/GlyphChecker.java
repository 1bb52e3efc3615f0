package app.ui;

import android.text.TextPaint;

/** Asks the system font whether it has a glyph for an emoji, through {@link #paint}. */
public class GlyphChecker {
    /** A builder per thread for the emoji's text. */
    public static final ThreadLocal<StringBuilder> BUILDER = new ThreadLocal<>();

    public final TextPaint paint;

    public GlyphChecker() {
        this.paint = new TextPaint();
        this.paint.setTextSize(10.0f);
    }
}
