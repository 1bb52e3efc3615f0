package app.ui;

/** The settings an assistant request is sent with: the service, key, model and prompt of {@link AiSettings}. */
public final class RequestOptions {
    public final AiSettings settings;

    public RequestOptions(AiSettings settings) {
        this.settings = settings;
    }
}
