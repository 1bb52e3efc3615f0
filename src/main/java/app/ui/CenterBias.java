package app.ui;

/** A vertical alignment as the developer page holds it (a {@link VerticalBias}). */
public interface CenterBias {
}
