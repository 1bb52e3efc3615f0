package app.ui;

public final class EventDispatcher extends DelegatingBase implements LayoutListener {
    public Function1 handler;

    @Override
    public final void onEvent(Config2 config) {
        this.handler.invoke(config);
    }
}
