package app.ui;

/** What an actor calls when its scope ends, with the cause (null when it ended normally). */
public interface CloseCallback extends ErrorHandler {
}
