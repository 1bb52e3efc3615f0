/*
 * Builds data for a percentage list from four maps keyed by integer percent and an EditMode. Each
 * invoke call copies its arguments into a fresh builder of the same kind and runs invokeSuspend at
 * once. Kind 0 returns just the merged key set for the mode. Any other kind returns one PercentRow
 * per key in ascending order, reading a SectionInfo or an item list plus a PercentEntry for each
 * percent. The first and third maps serve one mode, and the second and fourth serve the other.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class PercentageListBuilder extends ArityLambda implements FiveArgCallback {
   public Map firstMap;
   public EditMode mode;
   public Map secondMap;
   public Map thirdMap;
   public Map fourthMap;
   public final int kind;

   public PercentageListBuilder(int kind, ResultSink sink) {
      super(6, sink);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Serializable sixth) {
      EditMode mode = (EditMode) first;
      Map firstMap = (Map) second;
      Map secondMap = (Map) third;
      Map thirdMap = (Map) fourth;
      Map fourthMap = (Map) fifth;
      ResultSink sink = (ResultSink) sixth;
      PercentageListBuilder builder;
      switch (this.kind) {
      case 0:
         builder = new PercentageListBuilder(0, sink);
         builder.mode = mode;
         builder.firstMap = firstMap;
         builder.secondMap = secondMap;
         builder.thirdMap = thirdMap;
         builder.fourthMap = fourthMap;
         return builder.invokeSuspend(Unit.INSTANCE);
      default:
         builder = new PercentageListBuilder(1, sink);
         builder.mode = mode;
         builder.firstMap = firstMap;
         builder.secondMap = secondMap;
         builder.thirdMap = thirdMap;
         builder.fourthMap = fourthMap;
         return builder.invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
      case 0: {
         ComposeSupport.throwOnFailure(result);
         EditMode mode = this.mode;
         Map firstMap = this.firstMap;
         Map secondMap = this.secondMap;
         Map thirdMap = this.thirdMap;
         Map fourthMap = this.fourthMap;
         // EditMode.DEFAULT merges the first and third maps' keys, and any other mode merges the
         // second and fourth; duplicates collapse because the union is a LinkedHashSet.
         return mode == EditMode.DEFAULT ? SetOps.union(firstMap.keySet(), (Iterable) thirdMap.keySet())
               : SetOps.union(secondMap.keySet(), (Iterable) fourthMap.keySet());
      }
      default: {
         ComposeSupport.throwOnFailure(result);
         EditMode mode = this.mode;
         Map firstMap = this.firstMap;
         Map secondMap = this.secondMap;
         Map thirdMap = this.thirdMap;
         Map fourthMap = this.fourthMap;
         int ordinal = mode.ordinal();
         ArrayList rows;
         // Ordinal 0 builds section rows, ordinal 1 builds item rows, and any further ordinal
         // throws UnexpectedBranchException.
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw new UnexpectedBranchException();
            }

            LinkedHashSet keys = SetOps.union(secondMap.keySet(), (Iterable) fourthMap.keySet());
            TreeSet sortedKeys = new TreeSet<>();
            // Copying into a TreeSet sorts the percents ascending, so keys {50, 10} and {10, 75}
            // produce rows in the order 10, 50, 75.
            CollectionsKt.toCollection(keys, sortedKeys);
            int capacity = SizeHints.sizeOf(sortedKeys);
            rows = new ArrayList<>(capacity);
            for (Integer percent : (TreeSet<Integer>) sortedKeys) {
               List items = (List) secondMap.get(percent);
               PercentEntry entry = (PercentEntry) fourthMap.get(percent);
               Preconditions.checkNotNull(percent);
               int percentValue = percent;
               // Item rows always use the plain label, so a percent of 25 becomes 25%.
               String label = "" + percent + "%";
               boolean hasItems = items != null;
               // A percent present only in the fourth map gets hasItems false and an item count of
               // 0.
               int itemCount = items != null ? items.size() : 0;
               boolean hasEntry = entry != null;
               Integer entryCount;
               if (entry != null) {
                  int count = entry.count;
                  entryCount = new Integer(count);
               } else {
                  entryCount = null;
               }

               List entryItems = entry != null ? entry.items : null;
               // The fourth constructor argument is false for item rows and true for section rows.
               rows.add(new PercentRow(percentValue, label, hasItems, false, itemCount, hasEntry, entryCount, entryItems));
            }
         } else {
            LinkedHashSet keys = SetOps.union(firstMap.keySet(), (Iterable) thirdMap.keySet());
            TreeSet sortedKeys = new TreeSet<>();
            CollectionsKt.toCollection(keys, sortedKeys);
            int capacity = SizeHints.sizeOf(sortedKeys);
            rows = new ArrayList<>(capacity);
            // For key {10} in the first map and keys {10, 75} in the third, the row for 75 gets
            // label 75%, hasSection false, size 10, and that entry's count and items.
            for (Integer percent : (TreeSet<Integer>) sortedKeys) {
               SectionInfo section = (SectionInfo) firstMap.get(percent);
               PercentEntry entry = (PercentEntry) thirdMap.get(percent);
               Preconditions.checkNotNull(percent);
               int percentValue = percent;
               String label;
               // A section with a title uses that title; a missing section or a null title falls
               // back to the percent label.
               if (section == null || (label = section.title) == null) {
                  label = "" + percent + "%";
               }

               boolean hasSection = section != null;
               List sectionEntries;
               int size;
               if (section != null && (sectionEntries = section.entries) != null) {
                  size = sectionEntries.size();
               } else {
                  // Without a section or its entry list, the row size defaults to 10, while an
                  // empty entry list gives 0.
                  size = 10;
               }

               boolean hasEntry = entry != null;
               Integer entryCount;
               // entryCount and entryItems stay null when the third map has no PercentEntry for
               // this percent, so a row can tell an absent entry from a count of zero.
               if (entry != null) {
                  int count = entry.count;
                  entryCount = new Integer(count);
               } else {
                  entryCount = null;
               }

               List entryItems = entry != null ? entry.items : null;
               rows.add(new PercentRow(percentValue, label, hasSection, true, size, hasEntry, entryCount, entryItems));
            }
         }

         return rows;
      }
      }
   }
}
