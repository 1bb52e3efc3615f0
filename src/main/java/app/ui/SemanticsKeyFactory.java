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

    /** Marks {@code receiver}'s node as disabled (Compose's {@code disabled()}, as a text field that is not enabled does). */
    public static void applyDefaults(PromptSink receiver) {
        receiver.set(SemanticsProperties.Disabled, kotlin.Unit.INSTANCE);
    }

    /** Gives {@code receiver}'s node the action that hands out its text layout (Compose's {@code getTextLayoutResult}). */
    public static void applyAction(PromptSink receiver, kotlin.Function action) {
        receiver.set(SemanticsActions.GetTextLayoutResult, new AccessibilityAction(null, action));
    }
}
