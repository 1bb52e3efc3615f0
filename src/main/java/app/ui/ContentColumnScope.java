package app.ui;

public class ContentColumnScope {
}
