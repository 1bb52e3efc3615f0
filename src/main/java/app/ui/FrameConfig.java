package app.ui;

public class FrameConfig {
}
