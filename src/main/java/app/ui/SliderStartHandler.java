package app.ui;

public class SliderStartHandler {
}
