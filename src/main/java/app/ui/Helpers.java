package app.ui;

/** Null checks, colours and modifier materialising under another name of {@link Preconditions}. */
public final class Helpers extends Preconditions {
    private Helpers() {
    }

    /** updateData of a preferences store: {@link DataStoreEdits#edit}. */
    public static Object updateData(Producer dataStore, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return DataStoreEdits.edit(dataStore, block, continuation);
    }

    public static FontWeight titleWeight() {
        return FontWeight.SemiBold;
    }

    /** {@code modifier.then(other)}. */
    public static ChainedElement then(ChainedElement modifier, ChainedElement other) {
        return modifier.then(other);
    }
}
