package app.ui;

/** Gives its layout a test tag in its semantics (Compose's {@code TestTagNode}). */
public final class TestTagNode extends DelegatingBase implements SemanticsProvider {
    public String tag;

    public TestTagNode(String tag) {
        this.tag = tag;
    }

    @Override
    public void applySemantics(PromptSink receiver) {
        receiver.set(SemanticsProperties.TestTag, tag);
    }
}
