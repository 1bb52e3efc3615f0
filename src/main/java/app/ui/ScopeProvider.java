package app.ui;

public class ScopeProvider {
}
