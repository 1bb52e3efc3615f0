package app.ui;

public class ThresholdMode {
}
