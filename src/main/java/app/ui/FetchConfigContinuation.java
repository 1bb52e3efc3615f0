package app.ui;

public class FetchConfigContinuation {
}
