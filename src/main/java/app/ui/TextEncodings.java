package app.ui;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The encoding exported files are written in. */
public final class TextEncodings {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private TextEncodings() {
    }
}
