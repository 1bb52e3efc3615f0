package app.ui;

/** Runs resumptions in whatever thread resumes them (kotlinx's Unconfined). */
public final class InlineDispatcher extends DispatcherBase {
    public static final InlineDispatcher INSTANCE = new InlineDispatcher();

    @Override
    public void dispatchImpl(CompositionRef context, Runnable block) {
        block.run();
    }

    @Override
    public String toString() {
        return "Dispatchers.Unconfined";
    }
}
