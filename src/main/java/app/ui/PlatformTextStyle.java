/*
 * Value holder for an optional span style and an optional paragraph style. Equality, hashing and
 * text all use both fields and handle null.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a span style with a paragraph style; either may be null.
 */
public final class PlatformTextStyle {

    public final SpanPlatformOptions spanStyle;

    public final PlatformParagraphStyle paragraphStyle;

    public PlatformTextStyle(SpanPlatformOptions spanStyle, PlatformParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof PlatformTextStyle)) {
            return false;
        }

        PlatformTextStyle that = (PlatformTextStyle) object;
        PlatformParagraphStyle otherParagraph = that.paragraphStyle;
        // Intrinsics.areEqual counts two nulls as equal, so two instances with both styles null
        // are equal.
        if (!Intrinsics.areEqual(this.paragraphStyle, otherParagraph)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.spanStyle, that.spanStyle)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * spanHash + paragraphHash, with 0 standing for a null field. With both
        // fields null it is 0, which is consistent with those instances being equal.
        int result = this.spanStyle != null ? this.spanStyle.hashCode() : 0;
        result *= 31;
        result += this.paragraphStyle != null ? this.paragraphStyle.hashCode() : 0;
        return result;
    }

    @Override
    public final String toString() {
        // The text shows both fields through string concatenation, so a null field appears as
        // "null".
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ")";
    }
}
