package app.ui;

/**
 * The assistant's tuning-request helpers: the system prompt a request is sent with, and the reading of
 * the settings change a reply asks for.
 */
public final class ServiceName {
    private ServiceName() {
    }

    /** The saved system prompt (or the default) followed by the selected tuning skill's rules. */
    public static String readSavedPrompt(PlaybackController viewModel) {
        AiSettings settings = (AiSettings) PlaybackController.getNFlow(viewModel).getValue();
        Object skill = viewModel.effectStateFlow.getValue();
        return PromptBuilder.build(settings.customSystemPrompt, skill instanceof Endpoint ? (Endpoint) skill : null);
    }

    /**
     * The settings change a reply asks for. The reply format is not part of this code, so no action is
     * read from it: the reply is shown as text only.
     */
    public static AudioAction parseAction(String reply) {
        return null;
    }
}
