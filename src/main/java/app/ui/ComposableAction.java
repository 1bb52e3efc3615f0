package app.ui;

/** A composable with one argument, called with its changed flags first. */
public interface ComposableAction {
    Object invoke(int changed, Composer composer, Object argument);
}
