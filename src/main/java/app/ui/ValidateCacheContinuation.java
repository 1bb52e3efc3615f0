package app.ui;

public class ValidateCacheContinuation {
}
