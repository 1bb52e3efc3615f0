package app.ui;

/**
 * The system prompt of an assistant request: the user's (or the default) prompt, followed by the
 * tuning philosophy and rules of the active tuning skill when there is one.
 */
public final class PromptBuilder {
    private PromptBuilder() {
    }

    public static String build(String basePrompt, Endpoint skill) {
        StringBuilder prompt = new StringBuilder(basePrompt == null ? "" : basePrompt);
        if (skill != null) {
            if (!skill.tuningPhilosophy.isEmpty()) {
                prompt.append("\n\n").append(skill.tuningPhilosophy);
            }
            if (skill.acousticRules != null) {
                for (Object rule : skill.acousticRules) {
                    prompt.append("\n- ").append(rule);
                }
            }
        }
        return prompt.toString();
    }
}
