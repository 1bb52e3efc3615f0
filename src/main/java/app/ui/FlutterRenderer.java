package app.ui;

/** Sets the text a node is read out as. */
public final class FlutterRenderer {
    private FlutterRenderer() {
    }

    public static void setMethodCallbackHandler(PromptSink semantics, String description) {
        semantics.set(SemanticsProperties.ContentDescription, description);
    }
}
