package app.ui;

public class ScrollChildState {
}
