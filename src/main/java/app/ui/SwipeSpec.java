package app.ui;

public class SwipeSpec {
}
