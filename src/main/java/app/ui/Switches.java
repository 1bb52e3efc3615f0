package app.ui;

public class Switches {
}
