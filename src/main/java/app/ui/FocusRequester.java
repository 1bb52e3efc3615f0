package app.ui;

public class FocusRequester {
}
