package app.ui;

public class ComposeScopeProvider {
}
