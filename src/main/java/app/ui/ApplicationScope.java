package app.ui;

public class ApplicationScope {
}
