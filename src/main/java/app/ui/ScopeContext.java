package app.ui;

public class ScopeContext {
}
