package app.ui;

import kotlin.jvm.functions.Function1;

/** Sets the semantics its block gives and leaves out its descendants' (Compose's {@code clearAndSetSemantics} node). */
public final class ClearingSemanticsNode extends DelegatingBase implements SemanticsProvider {
    public Function1 properties;

    public ClearingSemanticsNode(Function1 properties) {
        this.properties = properties;
    }

    @Override
    public void applySemantics(PromptSink receiver) {
        receiver.excluded = true;
        properties.invoke(receiver);
    }
}
