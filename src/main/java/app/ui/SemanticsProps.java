package app.ui;

/** Semantics properties set on a receiver: the content description, and the key of a selection handle's position. */
public final class SemanticsProps {
    public static final SemanticsKey KEY = SemanticsKeyFactory.create("SelectionHandleInfo");

    private SemanticsProps() {
    }

    public static void setDescription(SemanticsBuilder receiver, String description) {
        ((PromptSink) receiver).set(SemanticsProperties.ContentDescription, description);
    }
}
