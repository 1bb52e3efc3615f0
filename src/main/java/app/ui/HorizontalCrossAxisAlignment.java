/*
 * Wraps one alignment and hands every cross-axis placement to it; equality and hashing go by that
 * alignment alone.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/** A CrossAxisAlignment that positions the child horizontally with the given alignment. */
public final class HorizontalCrossAxisAlignment extends CrossAxisAlignment {

  public final Measurer alignment;


  public HorizontalCrossAxisAlignment(Measurer alignment) {

    this.alignment = alignment;
  }


  /**
   * Asks the alignment where a child of size 0 sits within a space of size, so the result is the
   * child's offset along that axis.
   */
  @Override
  public final int align(int size, LayoutDirection2 layoutDirection) {

    return alignment.align(0, size, layoutDirection);
  }


  @Override
  public final boolean equals(Object other) {

    if (this == other) return true;

    if (!(other instanceof HorizontalCrossAxisAlignment)) return false;

    if (!Intrinsics.areEqual(alignment, ((HorizontalCrossAxisAlignment) other).alignment)) return false;

    return true;
  }


  /**
   * Kept consistent with equals, which compares only alignment.
   */
  @Override
  public final int hashCode() {

    return alignment.hashCode();
  }


  @Override
  public final String toString() {

    return "HorizontalCrossAxisAlignment(horizontal=" + alignment + ')';
  }

}
