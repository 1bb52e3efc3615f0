package app.ui;

public class Scrolling {
}
