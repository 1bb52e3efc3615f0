package app.ui;

/** The emoji config's glyph checker (EmojiCompat's DefaultGlyphChecker): {@link GlyphChecker} under the name the config holds it by. */
public final class SupportChecker extends GlyphChecker {
}
