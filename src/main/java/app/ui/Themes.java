package app.ui;

public class Themes {
}
