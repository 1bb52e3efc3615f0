package app.ui;

/** The extra settings a screen group ({@link ContentRenderer2}) is composed with. */
public interface ScreenExtras {
}
