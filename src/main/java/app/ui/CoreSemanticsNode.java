package app.ui;

import kotlin.jvm.functions.Function1;

/** Adds the semantics its block sets, merging its descendants' when asked (Compose's {@code CoreSemanticsModifierNode}). */
public final class CoreSemanticsNode extends DelegatingBase implements SemanticsProvider {
    public Function1 properties;
    public boolean mergeDescendants;

    public CoreSemanticsNode(Function1 properties, boolean mergeDescendants) {
        this.properties = properties;
        this.mergeDescendants = mergeDescendants;
    }

    @Override
    public void applySemantics(PromptSink receiver) {
        properties.invoke(receiver);
    }

    @Override
    public boolean getShouldMergeDescendantSemantics() {
        return mergeDescendants;
    }
}
