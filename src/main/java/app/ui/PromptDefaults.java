package app.ui;

/** The assistant's system prompt used when none is stored (or a stored one must be replaced). */
public final class PromptDefaults {
    private PromptDefaults() {
    }

    public static String defaultPrompt() {
        return ScopeProvider.defaultSystemPrompt();
    }
}
