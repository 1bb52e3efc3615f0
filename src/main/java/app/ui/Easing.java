package app.ui;

public interface Easing {
}
