package app.ui;

/** Takes one request to launch (a permission to ask for); the activity-result launcher ({@link ActionHandler5}) is one. */
public interface MessageHandler {
    void onMessage(String input);
}
