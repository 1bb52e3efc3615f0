package app.ui;

/** Maps offsets between the original text and the text as shown (Compose's {@code OffsetMapping}). */
public interface PositionMapping extends OffsetTranslator {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
