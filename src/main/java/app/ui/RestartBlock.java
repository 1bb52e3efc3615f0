package app.ui;

public class RestartBlock {
}
