package app.ui;

public class SliderChangeLambda {
}
