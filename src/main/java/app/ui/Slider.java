package app.ui;

public class Slider {
}
