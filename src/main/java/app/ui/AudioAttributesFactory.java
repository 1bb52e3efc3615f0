package app.ui;

public final class AudioAttributesFactory {
}
