package app.ui;

public class KeyRecorder {
}
