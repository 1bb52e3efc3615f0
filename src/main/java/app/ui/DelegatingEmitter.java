package app.ui;

public final class DelegatingEmitter extends DelegatingBase implements ComposeRoot {
    public final CallbackBase delegate;

    public DelegatingEmitter(UnaryCallback callback) {
        super();
        this.delegate = (CallbackBase) callback;
    }

    @Override
    public final void handle(PromptSink iVar) {
        ((UnaryCallback) this.delegate).invoke(iVar);
    }
}
