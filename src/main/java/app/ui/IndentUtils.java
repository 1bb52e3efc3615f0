package app.ui;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IndentUtils extends PropertyReader {
   /** Kotlin's trimIndent: the common indent and the blank first and last lines removed. */
   public static String trimIndent(String text) {
      return kotlin.text.StringsKt.trimIndent(text);
   }

   public static String removeCommonIndent(String text) {
      LineIterator lineIterator = new LineIterator(text);
      List lines;
      if (!lineIterator.hasNext()) {
         lines = EmptyList.INSTANCE;
      } else {
         Object first = lineIterator.next();
         if (!lineIterator.hasNext()) {
            lines = Composables.singleton(first);
         } else {
            ArrayList allLines = new ArrayList();
            allLines.add(first);

            while (lineIterator.hasNext()) {
               allLines.add(lineIterator.next());
            }

            lines = allLines;
         }
      }

      ArrayList nonBlankLines = new ArrayList();
      Iterator lineIter = lines.iterator();

      while (lineIter.hasNext()) {
         Object line = lineIter.next();
         if (!StringUtils.isBlank((String)line)) {
            nonBlankLines.add(line);
         }
      }

      // Leading whitespace width of every non-blank line.
      ArrayList indents = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10));
      Iterator nonBlankIter = nonBlankLines.iterator();
      int index;
      while (true) {
         boolean hasNext = nonBlankIter.hasNext();
         index = 0;
         if (!hasNext) {
            break;
         }

         String line = (String)nonBlankIter.next();
         int length = line.length();

         while (true) {
            if (index >= length) {
               index = -1;
               break;
            }

            if (!UiHelpers.isWhitespaceChar(line.charAt(index))) {
               break;
            }

            index++;
         }

         if (index == -1) {
            index = line.length();
         }

         indents.add(Integer.valueOf(index));
      }

      Iterator indentIter = indents.iterator();
      Comparable smallest;
      if (!indentIter.hasNext()) {
         smallest = null;
      } else {
         smallest = (Comparable)indentIter.next();

         while (indentIter.hasNext()) {
            Comparable candidate = (Comparable)indentIter.next();
            if (smallest.compareTo(candidate) > 0) {
               smallest = candidate;
            }
         }
      }

      Integer minIndent = (Integer)smallest;
      int commonIndent;
      if (minIndent != null) {
         commonIndent = minIndent;
      } else {
         commonIndent = 0;
      }

      int resultLength = text.length();
      lines.size();
      int lastIndex = CollectionUtils.getLastIndex(lines);
      ArrayList trimmedLines = new ArrayList();

      // Blank first and last lines are dropped; the others lose the common indent.
      for (Object item : lines) {
         int nextIndex = index + 1;
         if (index < 0) {
            CollectionUtils.throwIndexOverflow();
            throw null;
         }

         String line = (String)item;
         String trimmed;
         if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
            if (commonIndent < 0) {
               String message = HashUtils.concatIntString(commonIndent, "Requested character count ", " is less than zero.");
               throw new IllegalArgumentException(message.toString());
            }

            int cut = line.length();
            if (commonIndent <= cut) {
               cut = commonIndent;
            }

            trimmed = line.substring(cut);
         } else {
            trimmed = null;
         }

         if (trimmed != null) {
            trimmedLines.add(trimmed);
         }

         index = nextIndex;
      }

      StringBuilder builder = new StringBuilder(resultLength);
      ListUtils.joinTo(trimmedLines, builder, null, 124);
      return builder.toString();
   }
}
