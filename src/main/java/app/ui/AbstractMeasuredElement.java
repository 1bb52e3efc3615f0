package app.ui;

/** A box's measure policy under the name the toolbar files give it (see {@code BoxFactory.boxMeasurePolicy}). */
public interface AbstractMeasuredElement extends IntrinsicMeasurePolicy {
}
