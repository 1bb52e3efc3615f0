package app.ui;

public class ScrollModifiers {
}
