package app.ui;

public class StereoSettings {
}
