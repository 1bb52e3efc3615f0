package app.ui;

public class ScopeKeys {
}
