package app.ui;

/** A horizontal alignment as the toggle sections hold it (a {@link HorizontalBias2}). */
public interface N9 extends Measurer {
}
