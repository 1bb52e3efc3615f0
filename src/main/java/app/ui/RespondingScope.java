package app.ui;

/** The scope in which a collecting continuation responds to the values it gets. */
public interface RespondingScope extends ContextProvider {
}
