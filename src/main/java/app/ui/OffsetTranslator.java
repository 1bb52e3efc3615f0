package app.ui;

/** Maps offsets between a field's text and the text it shows (Compose's {@code OffsetMapping}). */
public interface OffsetTranslator {
    /** The mapping of a text shown as it is. */
    OffsetTranslator IDENTITY = new OffsetTranslator() {
        @Override
        public int originalToTransformed(int offset) {
            return offset;
        }

        @Override
        public int transformedToOriginal(int offset) {
            return offset;
        }
    };

    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);

    /** {@link #originalToTransformed} under the short name some callers use. */
    default int lI(int offset) {
        return originalToTransformed(offset);
    }
}
