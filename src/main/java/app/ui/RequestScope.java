package app.ui;

/** The state a {@link ScopedRequestLauncher} request writes its result to. */
public final class RequestScope {
    public final MutableValue state;

    public RequestScope(MutableValue state) {
        this.state = state;
    }
}
