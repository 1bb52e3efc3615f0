package app.ui;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The character sets text is written in. */
public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
