package app.ui;

public class Sliders {
}
