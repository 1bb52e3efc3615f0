package app.ui;

public class SliderCommit {
}
