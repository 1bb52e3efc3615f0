package app.ui;

public class SliderRestart {
}
