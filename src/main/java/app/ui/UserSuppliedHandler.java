package app.ui;

/**
 * Adapts a one-argument function to CompletionCallback; invoke hands the throwable to block
 * unchanged.
 */
public final class UserSuppliedHandler implements CompletionCallback {
    public final OneArgFunction block;

    public UserSuppliedHandler(OneArgFunction block) {
        this.block = block;
    }

    @Override
    public final void invoke(Throwable th) {
        block.invoke(th);
    }

    @Override
    public final String toString() {
        return "InternalCompletionHandler.UserSupplied[" + block.getClass().getSimpleName() + "@" + Composables.hexAddress(this) + "]";
    }
}
