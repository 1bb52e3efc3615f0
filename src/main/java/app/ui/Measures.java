package app.ui;

/** A box's measure policy under the name some screens hold it by ({@link BoxMeasurePolicy}). */
public interface Measures extends IntrinsicMeasurePolicy {
}
