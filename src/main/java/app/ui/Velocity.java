package app.ui;

public class Velocity {
}
