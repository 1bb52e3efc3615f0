package app.ui;

public class ToggleLambda {
}
