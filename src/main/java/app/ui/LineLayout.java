/*
 * One line of measured items that knows its own cross size and places its items at the offsets
 * that their spans select.
 */
package app.ui;

import java.util.List;

/** One line of measured items, with its largest item size and its size including spacing. */
public final class LineLayout {

  public final int id;
  public final int maxSize;
  public final int spacing;
  public final Object spans;
  public final ArrayPair positions;
  public final int totalSize;
  public final FlexItem[] items;


  public LineLayout(int i, FlexItem[] myArr, ArrayPair pair, List listI, int i2) {
    this.id = i;
    this.items = myArr;
    this.positions = pair;
    this.spans = listI;
    this.spacing = i2;
    // maxSize is the largest item size, or 0 when there are no items. totalSize adds spacing and
    // floors at 0: sizes 30 and 40 with spacing 8 give 48, and spacing -50 gives 0.
    int maxSize = 0;
    for (FlexItem item : myArr) {
      maxSize = Math.max(maxSize, item.size);
    }

    this.maxSize = maxSize;

    int i3 = this.maxSize + i2;
    this.totalSize = i3 >= 0 ? i3 : 0;
  }

  /**
   * Places each item at the offset indexed by the sum of the spans before it, so spans [2, 1] put
   * the second item at offsets[2]. spans needs at least one entry per item.
   */
  public final FlexItem[] layoutLines(int i, int androidxUiUnitIntSizeVPackedValue1, int androidxUiUnitIntSizeVPackedValue2) {
    FlexItem[] myArr = this.items;
    ArrayPair pair = this.positions;
    Object obj = this.spans;
    int id = this.id;
    int i3 = 0;
    int i4 = 0;
    for (FlexItem item : myArr) {
      // The span is the low 32 bits of the packed value.
      int span = (int) ((GridItemSpan) ((List) obj).get(i4)).packedValue;

      item.place(i, pair.offsets[i3], androidxUiUnitIntSizeVPackedValue1, androidxUiUnitIntSizeVPackedValue2, id, i3);
      i3 += span;
      i4++;
    }

    return myArr;
  }
}
