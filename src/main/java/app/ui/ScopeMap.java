package app.ui;

public class ScopeMap {
}
