package app.ui;

/**
 * A laid-out text as the selection's word lookups see it (Compose's TextLayoutResult): {@code layoutInfo}
 * is what was laid out, whose {@code paragraph} is the annotated text.
 */
public final class TextLayoutWrapper {
    /** The layout's input (Compose's TextLayoutInput). */
    public static final class Input {
        public final AnnotatedText paragraph;

        public Input(AnnotatedText paragraph) {
            this.paragraph = paragraph;
        }
    }

    public final Input layoutInfo;

    public TextLayoutWrapper(AnnotatedText text) {
        this.layoutInfo = new Input(text);
    }

    /** The word around {@code offset}, as a packed text range. */
    public long measureRange(int offset) {
        String text = this.layoutInfo.paragraph.text;
        return PlatformUtils.packRange(BandSetFactory.startOf(text, offset), BandSetFactory.endOf(text, offset));
    }
}
