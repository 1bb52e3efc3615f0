package app.ui;

/**
 * An offset mapping that checks each answer of the one it wraps (Compose's ValidatingOffsetMapping):
 * an offset mapped outside the other text's bounds is reported ({@link OffsetMappingKt}).
 */
public final class ValidatingMapping implements OffsetTranslator {
    public final OffsetTranslator delegate;
    public final int originalLength;
    public final int transformedLength;

    public ValidatingMapping(OffsetTranslator delegate, int originalLength, int transformedLength) {
        this.delegate = delegate;
        this.originalLength = originalLength;
        this.transformedLength = transformedLength;
    }

    @Override
    public int originalToTransformed(int offset) {
        int mapped = this.delegate.originalToTransformed(offset);
        if (offset >= 0 && offset <= this.originalLength) {
            OffsetMappingKt.checkOriginalToTransformed(mapped, this.transformedLength, offset);
        }
        return mapped;
    }

    @Override
    public int transformedToOriginal(int offset) {
        int mapped = this.delegate.transformedToOriginal(offset);
        if (offset >= 0 && offset <= this.transformedLength) {
            OffsetMappingKt.checkTransformedToOriginal(mapped, this.originalLength, offset);
        }
        return mapped;
    }
}
