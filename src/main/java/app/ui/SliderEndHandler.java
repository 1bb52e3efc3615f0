package app.ui;

public class SliderEndHandler {
}
