package app.ui;

public class UiTheme {
}
