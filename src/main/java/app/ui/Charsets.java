/*
 * Resolves standard charsets once in a static initializer and keeps UTF-8 and US-ASCII in
 * constants.
 */
package app.ui;

import java.nio.charset.Charset;

public abstract class Charsets {
    public static final Charset UTF_8;
    public static final Charset US_ASCII;

    static {
        Charset utf8 = Charset.forName("UTF-8");
        Preconditions.checkNotNullExpressionValue(utf8, "forName(...)");
        UTF_8 = utf8;
        // The UTF-16 variants and ISO-8859-1 are looked up and null-checked here, but their
        // results are not stored.
        Preconditions.checkNotNullExpressionValue(Charset.forName("UTF-16"), "forName(...)");
        Preconditions.checkNotNullExpressionValue(Charset.forName("UTF-16BE"), "forName(...)");
        Preconditions.checkNotNullExpressionValue(Charset.forName("UTF-16LE"), "forName(...)");
        Charset usAscii = Charset.forName("US-ASCII");
        Preconditions.checkNotNullExpressionValue(usAscii, "forName(...)");
        US_ASCII = usAscii;
        Preconditions.checkNotNullExpressionValue(Charset.forName("ISO-8859-1"), "forName(...)");
    }
}
