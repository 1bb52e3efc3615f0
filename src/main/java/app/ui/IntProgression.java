package app.ui;

public class IntProgression {
}
