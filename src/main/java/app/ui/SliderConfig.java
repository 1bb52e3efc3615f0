package app.ui;

public class SliderConfig {
}
