package app.ui;

public class Transitions {
}
