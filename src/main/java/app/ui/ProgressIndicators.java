package app.ui;

public class ProgressIndicators {
}
