package app.ui;

/** The content a layout modifier measures (a {@link MeasurableChild}). */
public interface MeasureTarget extends MeasurableChild {
}
