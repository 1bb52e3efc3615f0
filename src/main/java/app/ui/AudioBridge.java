package app.ui;

public final class AudioBridge {
}
