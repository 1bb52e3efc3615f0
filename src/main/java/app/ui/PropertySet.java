package app.ui;

/**
 * The semantics a node collects in the semantics pass (Compose's {@code SemanticsConfiguration}), as that
 * pass names its flags: {@link #merging} is {@link #isMergingSemanticsOfDescendants}, {@link #clearing}
 * {@link #excluded}; {@link ComposeRoot#applyTo} carries them over before the node sets its values.
 */
public class PropertySet extends PromptSink {
    public boolean merging;
    public boolean clearing;
}
