/*
 * Leading-margin span that reserves no margin. When the layout's last line is ellipsized, it
 * shifts the canvas right by the ellipsis start plus the ellipsis width before that line's text is
 * drawn.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {

    public final int getLeadingMargin(boolean z) {
        return 0;
    }

    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        if (layout == null || paint == null) {
            return;
        }
        // i6 is the start offset of the line being drawn. Only the layout's final line is handled,
        // and only when it has ellipsized characters.
        int lineForOffset = layout.getLineForOffset(i6);
        if (lineForOffset == layout.getLineCount() - 1) {
            EllipsisStyle ellipsisStyle = EllipsisDefaults.DEFAULT;
            if (layout.getEllipsisCount(lineForOffset) > 0) {
                float ellipsisStart = StateFactory.getEllipsisStart(layout, lineForOffset, paint) + StateFactory.getEllipsisWidth(layout, lineForOffset, paint);
                // For example, a start of 120 and a width of 14 translate by 134. A sum of zero
                // means no shift, so the canvas is not touched.
                if (ellipsisStart == 0.0f) {
                    return;
                }
                Preconditions.checkNotNull(canvas);
                canvas.translate(ellipsisStart, 0.0f);
            }
        }
    }
}
