package app.ui;

/**
 * The extensions a parser knows (protobuf's ExtensionRegistryLite). The app's messages declare no
 * extensions, so the registry is the empty one and finds none.
 */
public final class CodecRegistry {
    public static final CodecRegistry EMPTY = new CodecRegistry();

    private CodecRegistry() {
    }

    public static CodecRegistry getEmptyRegistry() {
        return EMPTY;
    }

    /** The extension of {@code containingType} with {@code fieldNumber}; none is registered. */
    public Object findLiteExtensionByNumber(Object containingType, int fieldNumber) {
        return null;
    }
}
