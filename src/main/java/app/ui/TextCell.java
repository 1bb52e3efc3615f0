package app.ui;

import java.util.List;

/** A cell of an animated number: its key (the position it stands for), its layers of glyphs, and when (in frames) its animation started. */
public final class TextCell {
    public final String key;
    public final List spans;
    public final float frameDelta;

    public TextCell(String key, List spans, float frameDelta) {
        this.key = key;
        this.spans = spans;
        this.frameDelta = frameDelta;
    }

    public TextCell(String key, List spans) {
        this(key, spans, 0.0f);
    }
}
