package app.ui;

public class StateReader {
}
