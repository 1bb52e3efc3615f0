package app.ui;

/** A box's measure policy under the name the lambda files give it (see {@code BoxFactory.measureStrategy}). */
public interface MeasureStrategy extends IntrinsicMeasurePolicy {
}
