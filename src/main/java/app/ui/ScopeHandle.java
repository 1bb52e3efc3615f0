package app.ui;

public class ScopeHandle {
}
