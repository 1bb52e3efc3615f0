package app.ui;

public interface LocalReadingNode {
}
