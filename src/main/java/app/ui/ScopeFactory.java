package app.ui;

public class ScopeFactory {
}
