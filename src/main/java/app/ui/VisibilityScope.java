package app.ui;

public class VisibilityScope {
}
