package app.ui;

public class ScopedContinuation {
}
