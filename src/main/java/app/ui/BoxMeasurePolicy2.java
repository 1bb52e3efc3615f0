package app.ui;

/** A box's measure policy under the name the screen files give it (see {@code BoxFactory.rememberBoxMeasurePolicy}). */
public interface BoxMeasurePolicy2 extends IntrinsicMeasurePolicy {
}
