package app.ui;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.LineHeightSpan;

import java.text.BreakIterator;

/**
 * A text measured once for its style, density and fonts (Compose's {@code ParagraphIntrinsics}): the
 * paint it is drawn with, its text with the paragraph's spans, and its widths without wrapping
 * ({@link #getX()} the widest line, {@link #getY()} the widest word). {@link Paragraph}s lay it out.
 */
public final class ParagraphIntrinsics implements PointerSource, TextInput {
    public static final float DEFAULT_FONT_SIZE_SP = 14.0f;

    public final String text;
    public final TextStyle style;
    public final DensityConverter density;
    public final FontResolver fontFamilyResolver;
    public final LayoutDirection2 layoutDirection;
    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** The text with the paragraph's spans (line height), as it is laid out. */
    public final CharSequence styledText;
    /** The widths of the text (this object, under the name the text node reads it by). */
    public final PointerSource widthSource = this;
    private final float maxIntrinsicWidth;
    private final float minIntrinsicWidth;

    public ParagraphIntrinsics(String text, TextStyle style, DensityConverter density, FontResolver fontFamilyResolver,
            LayoutDirection2 layoutDirection) {
        this.text = text == null ? "" : text;
        this.style = style;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.layoutDirection = layoutDirection;
        SpanStyleRange span = style != null ? style.spanStyle : null;
        float textSize = density.spToDpScaled(TextUnit.sp(DEFAULT_FONT_SIZE_SP));
        if (span != null && TextUnit.isSp(span.fontSize)) {
            textSize = density.spToDpScaled(span.fontSize);
        }
        paint.setTextSize(textSize);
        paint.density = density.getDensity();
        if (span != null) {
            paint.setTypeface(typefaceOf(span.fontFamily, span.fontWeight, span.fontStyle));
            long spacing = span.letterSpacing;
            if (!TextUnit.isUnspecified(spacing)) {
                float value = TextUnit.unpackFloat(spacing);
                paint.setLetterSpacing(TextUnit.isSp(spacing) ? density.spToDpScaled(spacing) / textSize : value);
            }
            if (span.fontFeatureSettings != null) {
                paint.setFontFeatureSettings(span.fontFeatureSettings);
            }
        }
        CharSequence laidOut = this.text;
        ParagraphStyle paragraphStyle = style != null ? style.paragraphStyle : null;
        if (paragraphStyle != null && TextUnit.isSp(paragraphStyle.lineHeight)) {
            // past 1.05x (non-linear scaling) an sp line height keeps its proportion to the font size (Compose's resolveLineHeightInPx)
            float lineHeightPx = density.getFontScale() > 1.05f
                    ? TextUnit.unpackFloat(paragraphStyle.lineHeight) / TextUnit.unpackFloat(density.pxToSpPacked(textSize)) * textSize
                    : density.spToDpScaled(paragraphStyle.lineHeight);
            int lineHeight = (int) Math.ceil(lineHeightPx);
            if (lineHeight > 0) {
                // an empty text is one line at its line height (Compose measures an empty last line as a zero-width space with the span)
                SpannableString spannable = new SpannableString(this.text.isEmpty() ? "\u200B" : this.text);
                spannable.setSpan(new LineHeightSpan.Standard(lineHeight), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                laidOut = spannable;
            }
        }
        this.styledText = laidOut;
        this.maxIntrinsicWidth = maxLineWidth(laidOut, paint);
        this.minIntrinsicWidth = widestWord(this.text, paint);
    }

    /** The platform typeface of a family (generic families by name), weight and style (1 = italic). */
    public static Typeface typefaceOf(FontFamilies family, FontWeight weight, FontSlant style) {
        Typeface base = family instanceof LabeledText ? Typeface.create(((LabeledText) family).name, Typeface.NORMAL) : Typeface.DEFAULT;
        int weightValue = weight != null ? weight.weight : FontWeight.Normal.weight;
        return Typeface.create(base, weightValue, style != null && style.value == 1);
    }

    private static float maxLineWidth(CharSequence text, TextPaint paint) {
        float widest = 0.0f;
        int start = 0;
        int length = text.length();
        while (start <= length) {
            int end = indexOfNewline(text, start);
            widest = Math.max(widest, Layout.getDesiredWidth(text, start, end, paint));
            start = end + 1;
        }
        return widest;
    }

    private static int indexOfNewline(CharSequence text, int from) {
        for (int i = from; i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                return i;
            }
        }
        return text.length();
    }

    private static float widestWord(String text, TextPaint paint) {
        BreakIterator lines = BreakIterator.getLineInstance();
        lines.setText(text);
        float widest = 0.0f;
        int start = lines.first();
        for (int end = lines.next(); end != BreakIterator.DONE; start = end, end = lines.next()) {
            widest = Math.max(widest, paint.measureText(text, start, end));
        }
        return widest;
    }

    /** The width of the text without wrapping. */
    @Override
    public float getX() {
        return maxIntrinsicWidth;
    }

    /** The width of the widest word: below it the text can't wrap further. */
    @Override
    public float getY() {
        return minIntrinsicWidth;
    }

    public float getMaxIntrinsicWidth() {
        return maxIntrinsicWidth;
    }

    /** {@link #getMaxIntrinsicWidth} under the name the annotated-text measurer reads. */
    public float maxIntrinsicWidth() {
        return maxIntrinsicWidth;
    }

    public float getMinIntrinsicWidth() {
        return minIntrinsicWidth;
    }

    /** Whether a font it uses has loaded since it was measured (the app's fonts are the platform's: never). */
    @Override
    public boolean isPressed() {
        return false;
    }

    public boolean isStale() {
        return isPressed();
    }
}
