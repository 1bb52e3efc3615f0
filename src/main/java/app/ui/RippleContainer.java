package app.ui;

public class RippleContainer {
}
