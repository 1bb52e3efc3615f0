package app.ui;

public class RippleManager {
}
