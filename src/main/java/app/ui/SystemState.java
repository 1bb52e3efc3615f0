package app.ui;

public class SystemState {
}
