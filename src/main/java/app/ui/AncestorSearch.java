package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A visitor of a selection component's ancestors: kind 1 keeps, in {@link #holder}, the topmost
 * ancestor component that is dirty (the pointer is within it), and visits them all.
 */
public final class AncestorSearch extends LambdaBase implements Function1 {
    public final ValueHolder holder;
    public final int kind;

    public AncestorSearch(ValueHolder holder, int kind) {
        super(1);
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node) {
        if (node instanceof BaseSelectionComponent && ((BaseSelectionComponent) node).dirty) {
            this.holder.value = node;
        }
        return Boolean.TRUE;
    }
}
