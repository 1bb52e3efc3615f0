package app.ui;

/** Where a layout measures (Compose's {@code IntrinsicMeasureScope}): a density and a layout direction. */
public interface MeasureScope2 extends IntrinsicScope {
}
