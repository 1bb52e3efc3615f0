package app.ui;

public class SharedState {
}
