package app.ui;

public class SliderChange {
}
