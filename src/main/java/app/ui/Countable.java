package app.ui;

public interface Countable {
}
