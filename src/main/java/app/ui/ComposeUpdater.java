package app.ui;

public class ComposeUpdater {
}
