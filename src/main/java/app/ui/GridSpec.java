package app.ui;

/** The cells of a lazy grid: how many columns and of what size. */
public interface GridSpec {
}
