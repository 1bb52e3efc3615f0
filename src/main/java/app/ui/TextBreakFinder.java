/*
 * Finds cursor positions before and after an offset in fixed text by passing the paint, the text
 * and its full length to Api29 helpers. following and preceding differ only in which helper they
 * call.
 */
package app.ui;

import android.text.TextPaint;

public final class TextBreakFinder extends StateFactory {
    public final CharSequence text;
    public final TextPaint paint;

    public TextBreakFinder(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final int following(int i) {
        CharSequence charSequence = this.text;
        int length = charSequence.length();
        // The search always spans the whole text's length, not a sub-range.
        return Api29.cursorAfter(this.paint, charSequence, length, i);
    }

    @Override
    public final int preceding(int i) {
        CharSequence charSequence = this.text;
        int length = charSequence.length();
        return Api29.cursorBefore(this.paint, charSequence, length, i);
    }
}
