package app.ui;

public class ThemeState {
}
