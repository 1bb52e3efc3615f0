package app.ui;

public class SliderLabelFormatter {
}
