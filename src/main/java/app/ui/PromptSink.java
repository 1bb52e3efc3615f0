package app.ui;

/** A node's semantics as its modifiers receive them (SemanticsPropertyReceiver): a {@link SemanticsConfig}. */
public class PromptSink extends SemanticsConfig implements SemanticsBuilder, SemanticsReceiver {
}
