package app.ui;

public class TransitionData {
}
