package app.ui;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Outline;
import android.graphics.RenderNode;
import android.text.TextPaint;

/** Calls of Android 10 (API 29) classes, kept apart so older devices never load them. */
public final class Api29 {
    private Api29() {
    }

    public static void ensure() {
    }

    public static int cursorAfter(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, 0);
    }

    public static int cursorBefore(TextPaint paint, CharSequence text, int length, int offset) {
        return paint.getTextRunCursor(text, 0, length, false, offset, 2);
    }

    public static void setAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }

    public static void setClipToBounds(RenderNode node, boolean clip) {
        node.setClipToBounds(clip);
    }

    public static void setOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    public static void setScaleX(RenderNode node, float scale) {
        node.setScaleX(scale);
    }

    public static void setScaleY(RenderNode node, float scale) {
        node.setScaleY(scale);
    }

    public static BlendModeColorFilter createBlendModeFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}
