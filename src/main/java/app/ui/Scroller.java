package app.ui;

public class Scroller {
}
