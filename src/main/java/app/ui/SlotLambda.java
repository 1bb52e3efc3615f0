package app.ui;

/**
 * A composable content block under the name the reverb panel builds it by: the block of
 * {@link ContentLambdas} of the same kind (15: the small icon-and-label button content).
 */
public final class SlotLambda implements TripleFunction {
    public final ContentLambdas block;

    public SlotLambda(int kind, boolean flag) {
        this.block = new ContentLambdas(kind, flag);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return this.block.invoke(scope, composer, changed);
    }
}
