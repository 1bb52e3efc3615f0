/*
 * A shared BufferOp instance built with 0, 1, 1. Its execute only casts the first argument to
 * ComposeScope, so any other type there throws ClassCastException.
 */
package app.ui;

public final class LayoutIndicator extends BufferOp {
    public static final LayoutIndicator instance = new LayoutIndicator(0, 1, 1);

    @Override
    public final void execute(ArgList args, NodeApplier applier, Builder builder, RememberEventDispatcher rememberManager) {
        ComposeScope scope = (ComposeScope) args.get(0);
    }

    public LayoutIndicator(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
