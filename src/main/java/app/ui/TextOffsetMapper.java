package app.ui;

/** Maps offsets between a field's text and the text it shows after a visual transformation. */
public interface TextOffsetMapper {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
