package app.ui;

/**
 * Maps offsets between a text field's text and its shown (transformed) text (Compose's OffsetMapping);
 * {@link DataStoreProvider} is the identity.
 */
public interface ImeOptions extends InputOptions {
    /** Original offset → offset in the transformed text. */
    int mapIndex(int offset);

    /** Transformed offset → offset in the original text. */
    int mapValue(int offset);

    /** A position in the shown text, back in the original text. */
    default int mapOffset(int offset) {
        return mapValue(offset);
    }

    /** The edit-command and IME-action callbacks a text input session holds before its first start and after a stop: they drop what they get. */
    LambdaBase initialEditCallback = new PlaceLambda() { @Override public Object invoke(Object commands) { return kotlin.Unit.INSTANCE; } };
    LambdaBase initialActionCallback = new PlaceLambda() { @Override public Object invoke(Object action) { return kotlin.Unit.INSTANCE; } };
    LambdaBase stoppedEditCallback = initialEditCallback;
    LambdaBase stoppedActionCallback = initialActionCallback;
}
