package app.ui;

public class ContentTracker2 {
}
