package app.ui;

public class ToggleRowRestart {
}
