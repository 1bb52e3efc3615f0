package app.ui;

/** The scope an animation is launched in. */
public interface LaunchScope extends ContextProvider {
}
