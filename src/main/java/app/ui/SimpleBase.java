package app.ui;

public final class SimpleBase extends QueueState {
}
