package app.ui;

public class RememberTracker {
}
