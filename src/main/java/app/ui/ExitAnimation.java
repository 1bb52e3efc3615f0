package app.ui;

public class ExitAnimation {
}
