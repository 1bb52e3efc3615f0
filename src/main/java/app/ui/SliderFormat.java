package app.ui;

public class SliderFormat {
}
