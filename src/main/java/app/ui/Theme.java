package app.ui;

public class Theme {
}
