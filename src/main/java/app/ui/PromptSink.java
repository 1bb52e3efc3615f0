package app.ui;

public class PromptSink {
}
