/*
 * Fixes a layout's width to an intrinsic measurement of its child, taken at the incoming maximum
 * height, and then measures the child with those constraints. sizeMode picks between the two
 * intrinsic measurements, and mustMeasure decides whether the result is held within the parent's
 * constraints.
 */
package app.ui;

/**
 * Constrains the width to the content's min or max intrinsic width,
 * depending on the size mode.
 */
public final class IntrinsicWidthNode extends ModifierNodeBase implements LayoutModifier {

  public boolean mustMeasure;
  public SizeMode sizeMode;


  public IntrinsicWidthNode(int size) {

    super(size);
  }


  @Override
  public final int minIntrinsicWidth(ModifierMeasureScope measurable, IntAccessor intrinsicMeasurer, int width) {

    // Both intrinsic width queries return the same measurement: convertIndexC when sizeMode is
    // Min, and convertIndexD for any other mode, including null.
    if (sizeMode == SizeMode.Min) return intrinsicMeasurer.convertIndexC(width);
      else return intrinsicMeasurer.convertIndexD(width);
  }


  @Override
  public final int maxIntrinsicWidth(ModifierMeasureScope measurable, IntAccessor intrinsicMeasurer, int height) {

    if (sizeMode == SizeMode.Min) return intrinsicMeasurer.convertIndexC(height);
      else return intrinsicMeasurer.convertIndexD(height);
  }


  @Override
  public final long calculateConstraints(IntAccessor measurable, long l1) {

    // Width is measured against the incoming maximum height, then fixed: min and max width both
    // equal it, and height is left open from 0 to Integer.MAX_VALUE.
    int width;
    if (sizeMode == SizeMode.Min) width = measurable.convertIndexC(Constraints.maxHeight(l1));
      else width = measurable.convertIndexD(Constraints.maxHeight(l1));

    // A negative measured width is clamped to 0, so a width of -5 gives constraints of exactly 0
    // wide.
    int _width = (width < 0) ? 0 : width;
    if (_width < 0) Validation.fail("width must be >= 0");
    return Constraints2.create(_width, _width, 0, Integer.MAX_VALUE);
  }


  /**
   * Measures the content with {@link #calculateConstraints}, held within the incoming constraints
   * when {@link #shouldMeasure} (Compose's IntrinsicSizeModifier.measure).
   */
  @Override
  public final MeasureResult measure(LayoutMeasureScope scope, IntAccessor measurable, long constraints) {
    long content = calculateConstraints(measurable, constraints);
    IntPair placeable = measurable.readChunk(shouldMeasure() ? Constraints.constrain(constraints, content) : content);
    // The node reports the measured child's width and height as its own size, with no alignment
    // lines.
    return scope.create(placeable.width, placeable.height, java.util.Collections.emptyMap(), new LayoutModifier.PlacementBlock(placeable));
  }


  @Override
  public final boolean shouldMeasure() {

    return mustMeasure;
  }

}
