/*
 * Checks that a text transformation's offset mapping stays in bounds. computeMapping runs the
 * mapper and probes offsets in both directions. Any result outside the inclusive range of the
 * other text's length is reported through Checks2.reportError. The transformed text is then
 * returned with its mapping wrapped together with both lengths.
 */
package app.ui;

public abstract class OffsetMappingKt {
    /**
     * The identity mapping, wrapped with both lengths set to 0.
     */
    public static final ValidatingMapping identityOffsetMapping = new ValidatingMapping(IdentityMapping.INSTANCE, 0, 0);

    public static final void checkOriginalToTransformed(int mapped, int textLength, int source) {
        boolean inRange;
        // Both ends of the range are inclusive. For a transformed length of 5, results 0 through 5
        // pass, while 6 or -1 is reported.
        if (mapped < 0 || mapped > textLength) {
            inRange = false;
        } else {
            inRange = true;
        }
        if (!inRange) {
            Checks2.reportError("OffsetMapping.originalToTransformed returned invalid mapping: " + source + " -> " + mapped + " is not in range of transformed text [0, " + textLength + "]");
        }
    }

    public static final void checkTransformedToOriginal(int mapped, int textLength, int source) {
        boolean inRange;
        if (mapped < 0 || mapped > textLength) {
            inRange = false;
        } else {
            inRange = true;
        }
        if (!inRange) {
            Checks2.reportError("OffsetMapping.transformedToOriginal returned invalid mapping: " + source + " -> " + mapped + " is not in range of original text [0, " + textLength + "]");
        }
    }

    // Validates at most the first 100 offsets in each direction plus the end offset.
    public static final TransformedText computeMapping(Mapper mapper, AnnotatedText text) {
        // For example, a 250-character original probes offsets 0 to 99 and then 250, while an
        // empty text probes only offset 0.
        TransformedText transformed = mapper.map(text);
        int length = text.text.length();
        AnnotatedText transformedText = transformed.text;
        int length2 = transformedText.text.length();
        int min = Integer.min(length, 100);
        for (int i = 0; i < min; i++) {
            checkOriginalToTransformed(transformed.offsetMapping.originalToTransformed(i), length2, i);
        }
        checkOriginalToTransformed(transformed.offsetMapping.originalToTransformed(length), length2, length);
        int min2 = Integer.min(length2, 100);
        for (int i = 0; i < min2; i++) {
            checkTransformedToOriginal(transformed.offsetMapping.transformedToOriginal(i), length, i);
        }
        checkTransformedToOriginal(transformed.offsetMapping.transformedToOriginal(length2), length, length2);
        // The mapping is wrapped together with the two lengths measured here.
        return new TransformedText(transformedText, new ValidatingMapping(transformed.offsetMapping, text.text.length(), transformedText.text.length()));
    }
}
