package app.ui;

public class ScopeState {
}
