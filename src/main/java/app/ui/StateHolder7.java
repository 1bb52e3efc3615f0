package app.ui;

public class StateHolder7 {
}
