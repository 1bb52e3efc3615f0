package app.ui;

public class SliderRows {
}
