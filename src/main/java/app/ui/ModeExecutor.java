package app.ui;

public class ModeExecutor {
}
