package app.ui;

/** A vertical alignment as the compact layout files hold it (a {@link VerticalBias}). */
public interface VerticalAlignment {
}
