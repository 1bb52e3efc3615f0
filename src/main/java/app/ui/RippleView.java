package app.ui;

public class RippleView {
}
