/*
 * TreeSet whose element order and duplicate detection both come from the supplied comparator.
 */
package app.ui;

import java.util.Comparator;
import java.util.TreeSet;

public final class SortedComparatorSet extends TreeSet {
   public SortedComparatorSet(Comparator comparator) {
      super(comparator);
   }
}
