package app.ui;

public interface ReadableSource {
}
