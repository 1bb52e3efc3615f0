package app.ui;

public class SwatchUpdate {
}
