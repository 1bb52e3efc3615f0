package app.ui;

public class RippleRegistry {
}
