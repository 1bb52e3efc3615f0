package app.ui;

public class LoadingIndicator {
}
