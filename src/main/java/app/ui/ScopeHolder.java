package app.ui;

public class ScopeHolder {
}
