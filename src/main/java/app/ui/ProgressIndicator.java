package app.ui;

public class ProgressIndicator {
}
