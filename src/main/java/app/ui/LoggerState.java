package app.ui;

/** The app log's state: the entries logged so far. */
public interface LoggerState {
    Object getValue();
}
