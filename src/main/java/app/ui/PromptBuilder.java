package app.ui;

public class PromptBuilder {
}
