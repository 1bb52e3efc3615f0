package app.ui;

/** Makes the semantics keys that accessibility reads. */
public final class SemanticsKeyFactory {
    private SemanticsKeyFactory() {
    }

    public static SemanticsKey create(String name) {
        return new SemanticsKey(name);
    }

    public static SemanticsKey createWithPolicy(String name, TwoArgFunction mergePolicy) {
        return new SemanticsKey(name, mergePolicy);
    }

    /** Marks {@code receiver}'s node as one that merges its descendants' semantics. */
    public static void applyDefaults(PromptSink receiver) {
        receiver.isMergingSemanticsOfDescendants = true;
    }
}
