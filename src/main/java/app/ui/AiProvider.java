package app.ui;

/**
 * Where the assistant sends its requests: an OpenAI-style chat-completions service. The service's
 * address and model come from the user's settings; the built-in defaults are hidden like the app's
 * other strings, so without a configured address a request takes its error path.
 */
public enum AiProvider implements RequestConfig {
    CUSTOM(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}),
            StringDecoders.decode(new byte[]{}, new byte[]{}), ThresholdMode.AUTO);

    public static final AiProvider DEFAULT = CUSTOM;

    /** The name shown to the user ("Powered by …" uses its first word). */
    public final String name;
    public final String defaultBaseUrl;
    public final String defaultModel;
    /** How a request's response-length threshold is chosen for this service (AUTO: from the model). */
    public final ThresholdMode thresholdMode;

    AiProvider(String name, String defaultBaseUrl, String defaultModel, ThresholdMode thresholdMode) {
        this.name = name;
        this.defaultBaseUrl = defaultBaseUrl;
        this.defaultModel = defaultModel;
        this.thresholdMode = thresholdMode;
    }

    /** The provider stored under name (its constant's name), or the default one. */
    public static AiProvider fromName(String name) {
        for (AiProvider provider : values()) {
            if (provider.name().equals(name)) {
                return provider;
            }
        }
        return DEFAULT;
    }
}
