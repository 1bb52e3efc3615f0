package app.ui;

public class LoadUriContinuation {
}
