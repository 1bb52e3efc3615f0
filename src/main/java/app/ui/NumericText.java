/*
 * Turns text into keyed token groups for showing numbers, and parses the first number in a string.
 * tokenize walks the matches of numberPattern: the text before each match becomes a group of
 * grapheme clusters via buildTextGroup, and each match becomes a numeric group split into an
 * optional sign, integer digits, the separator picked by findDecimalSeparator, and fraction
 * digits. parseNumber uses the same pattern and separator rule to rebuild the match as ASCII
 * before turning it into a Double. compareFinite orders two parsed values, and buildVisualFrame
 * wraps already placed glyphs into one frame.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import java.text.BreakIterator;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

public abstract class NumericText {
   /**
    * Shared by tokenize and parseNumber, so changing the pattern changes both how numbers are
    * split into tokens and which substring gets parsed.
    */
   public static final RegexHolder numberPattern = new RegexHolder(StringDecoders.decode(new byte[]{}, new byte[]{}));

   /**
    * Returns 1 when second is larger, -1 when it is smaller, and 0 when they are equal, either is
    * null, or either is infinite; NaN also gives 0 because both comparisons are false. Example:
    * compareFinite(1.0, 2.0) is 1, so the sign points from first toward second.
    */
   public static final int compareFinite(Double first, Double second) {
      if (first != null && second != null && !(Math.abs(first) > 1.7976931348623157E308D) && !(Math.abs(second) > 1.7976931348623157E308D)) {
         if (second > first) {
            return 1;
         } else {
            return second < first ? -1 : 0;
         }
      } else {
         return 0;
      }
   }

   /**
    * Returns groups in text order; text with no match yields a single non-numeric group, which has
    * no tokens for empty text. The text group before a match shares that match's groupIndex, and
    * the trailing text group gets the count of matches.
    */
   public static final ArrayList tokenize(String text) {
      Preconditions.checkNotNullParameter(text, StringDecoders.decode(new byte[]{}, new byte[]{}));
      ArrayList groups = new ArrayList();
      MatchSequence matches = RegexHolder.findAll(numberPattern, text);
      MatchIterator iterator = new MatchIterator(matches);
      int groupIndex = 0;
      int textStart = 0;

      while (iterator.hasNext()) {
         RegexMatcherState match = (RegexMatcherState)iterator.next();
         // Everything between the previous match end and this match start becomes a text group,
         // which has no tokens when two matches touch.
         String before = text.substring(textStart, match.getRange().start);
         Preconditions.checkNotNullExpressionValue(before, StringDecoders.decode(new byte[]{}, new byte[]{}));
         groups.add(buildTextGroup(groupIndex, before));
         String number = match.matcher.group();
         Preconditions.checkNotNullExpressionValue(number, "group(...)");
         if (number.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
         }

         char firstChar = number.charAt(0);
         Character signChar = firstChar;
         // The first char counts as a sign only if it is in the decoded sign set; otherwise sign
         // stays empty and no sign token is added.
         if (!Texts.containsChar(StringDecoders.decode(new byte[]{}, new byte[]{}), firstChar)) {
            signChar = null;
         }

         String sign = signChar != null ? signChar.toString() : "";

         String unsigned = Texts.removePrefix(number, sign);
         // Example: for "12.5" the separator index is 2, giving integer part "12" and fraction
         // part "5"; for "1,234" in a default locale whose decimal separator is '.', the index is
         // -1 and the whole string is the integer part.
         int separatorIndex = findDecimalSeparator(unsigned);
         String integerPart;
         if (separatorIndex < 0) {
            integerPart = unsigned;
         } else {
            integerPart = unsigned.substring(0, separatorIndex);
            Preconditions.checkNotNullExpressionValue(integerPart, StringDecoders.decode(new byte[]{}, new byte[]{}));
         }

         String fractionPart;
         if (separatorIndex < 0) {
            fractionPart = "";
         } else {
            fractionPart = unsigned.substring(separatorIndex + 1);
            Preconditions.checkNotNullExpressionValue(fractionPart, StringDecoders.decode(new byte[]{}, new byte[]{}));
         }

         ArrayList tokens = new ArrayList();
         if (sign.length() > 0) {
            tokens.add(new NumericToken(HashUtils.concatIntString(groupIndex, "", ":sign"), sign, true, false));
         }

         int charIndex = 0;
         int position = 0;

         int nextPosition;
         // integer digits are keyed by their distance from the last integer digit
         for (; charIndex < integerPart.length(); position = nextPosition) {
            char digit = integerPart.charAt(charIndex);
            nextPosition = position + 1;
            // For "12", '1' gets distance 1 and '2' distance 0, so the units digit keeps the same
            // key when the number gains a digit; a non-digit char such as a grouping comma gets
            // false for both flags.
            tokens.add(new NumericToken(HashUtils.concatFields("", groupIndex, "", Texts.lastIndex(integerPart) - position), String.valueOf(digit), Character.isDigit(digit), Character.isDigit(digit)));
            ++charIndex;
         }

         if (separatorIndex >= 0) {
            // The separator token keeps the original char ('.', ',' or U+066B) for display,
            // whereas parseNumber rewrites it as '.'.
            tokens.add(new NumericToken(HashUtils.concatIntString(groupIndex, "", ":dot"), String.valueOf(unsigned.charAt(separatorIndex)), false, false));
         }

         charIndex = 0;

         for (position = 0; charIndex < fractionPart.length(); position = nextPosition) {
            char digit = fractionPart.charAt(charIndex);
            nextPosition = position + 1;
            // Fraction digits are keyed outward from the separator, so the first decimal place is
            // position 0 whatever the integer length.
            tokens.add(new NumericToken(HashUtils.concatFields("", groupIndex, "", position), String.valueOf(digit), true, true));
            ++charIndex;
         }

         groups.add(new TextGroup(StringFormatter.padLeft("", groupIndex), tokens, true));
         // endInclusive + 1 moves textStart just past the match, so the next text group begins at
         // the first unmatched char.
         textStart = match.getRange().endInclusive + 1;
         groupIndex = groupIndex + 1;
      }

      String rest = text.substring(textStart);
      Preconditions.checkNotNullExpressionValue(rest, StringDecoders.decode(new byte[]{}, new byte[]{}));
      groups.add(buildTextGroup(groupIndex, rest));
      return groups;
   }

   /**
    * Splits text into user-perceived characters with a root-locale character BreakIterator, so a
    * base letter with a combining mark stays one token; each token key combines index and the
    * cluster's position, and all tokens are flagged non-numeric.
    */
   public static final TextGroup buildTextGroup(int index, String text) {
      String key = StringFormatter.padLeft("", index);
      BreakIterator breaks = BreakIterator.getCharacterInstance(Locale.ROOT);
      breaks.setText(text);
      ArrayList clusters = new ArrayList();
      int current = breaks.first();
      int next = breaks.next();

      while (true) {
         int start = current;
         current = next;
         // -1 is BreakIterator.DONE, returned after the last boundary; each pass takes the
         // substring between the previous boundary and the current one.
         if (current == -1) {
            break;
         }

         String cluster = text.substring(start, current);
         Preconditions.checkNotNullExpressionValue(cluster, StringDecoders.decode(new byte[]{}, new byte[]{}));
         clusters.add(cluster);
         next = breaks.next();
      }

      ArrayList tokens = new ArrayList(CollectionsKt.collectionSizeOrDefault(clusters, 10));
      int position = 0;

      for (Object item : clusters) {
         int nextPosition = position + 1;
         // position turns negative only after int overflow, which is reported as an index overflow
         // rather than producing a negative key.
         if (position < 0) {
            IndexHelpers.throwIndexOverflow();
            throw null;
         }

         String cluster = (String)item;
         tokens.add(new NumericToken(HashUtils.concatFields("", index, ":", position), cluster, false, false));
         position = nextPosition;
      }

      return new TextGroup(key, tokens, false);
   }

   // Index of the last decimal separator candidate, or -1; a comma may instead be read as a grouping separator.
   public static final int findDecimalSeparator(String number) {
      char[] separators = new char[]{'.', ',', '\u066b'};
      int index = Texts.lastIndex(number);
      int lastIndex = Texts.lastIndex(number);
      if (index > lastIndex) {
         index = lastIndex;
      }

      // Scans from the last char toward the start and stops at the first of the three separators;
      // falling to -1 means none is present.
      search:
      while (true) {
         if (-1 >= index) {
            index = -1;
            break;
         }

         char current = number.charAt(index);
         int candidate = 0;

         while (true) {
            if (candidate >= 3) {
               --index;
               continue search;
            }

            if (UiHelpers.charsEqual(separators[candidate], current, false)) {
               break;
            }

            ++candidate;
         }

         break;
      }

      if (index >= 0) {
         if (number.charAt(index) == ',') {
            // A comma counts as decimal if any part after the first comma is not exactly three
            // chars long: "1,5" gives the part "5" and returns 1.
            List parts = ListHelpers.drop(1, Texts.split(number, new char[]{','}));
            if (!parts.isEmpty()) {
               Iterator partIterator = parts.iterator();

               while (partIterator.hasNext()) {
                  if (((String)partIterator.next()).length() != 3) {
                     return index;
                  }
               }
            }

            // When every part has three chars, as in "1,234", the comma is ambiguous and counts as
            // decimal only if the default locale's decimal separator is a comma; otherwise -1
            // treats it as grouping.
            if (DecimalFormatSymbols.getInstance().getDecimalSeparator() != ',') {
               return -1;
            }
         }

         return index;
      }

      return -1;
   }

   /**
    * Each placed glyph becomes a cell keyed by its token id with one layer holding the token text,
    * the glyph offset being passed as both layer offsets; value is carried into the frame
    * unchanged.
    */
   public static final VisualFrame buildVisualFrame(VisualFrameSpec spec, Double value) {
      Preconditions.checkNotNullParameter(spec, StringDecoders.decode(new byte[]{}, new byte[]{}));
      ArrayList glyphs = spec.glyphs;
      int size = CollectionsKt.collectionSizeOrDefault(glyphs, 10);
      ArrayList cells = new ArrayList(size);

      for (PlacedNumericGlyph glyph : (ArrayList<PlacedNumericGlyph>)glyphs) {
         NumericToken token = glyph.token;
         String id = token.id;
         float offset = glyph.offset;
         String tokenText = token.text;
         List layers = Composables.singletonList(new NumericGlyphLayer(tokenText, offset, offset));
         cells.add(new VisualCell(id, layers));
      }

      String text = spec.text;
      float width = spec.width;
      return new VisualFrame(text, value, cells, width, 0);
   }

   public static final Double parseNumber(String text) {
      Preconditions.checkNotNullParameter(text, StringDecoders.decode(new byte[]{}, new byte[]{}));
      Matcher matcher = numberPattern.pattern.matcher(text);
      int charIndex = 0;
      // Only the first match, searched from index 0, is parsed; text with no match returns null.
      RegexMatcherState match = RegexMatching.find(matcher, 0, text);
      Double result = null;
      if (match != null) {
         String number = match.matcher.group();
         Preconditions.checkNotNullExpressionValue(number, "group(...)");
         int separatorIndex = findDecimalSeparator(number);
         StringBuilder normalized = new StringBuilder();
         int position = 0;

         // Each Unicode digit becomes its ASCII value via Character.digit, chars in the two
         // decoded sign sets become '-' or '+', the char at the separator index becomes '.', and
         // any other char such as a grouping comma is dropped. Example: "1,234" with a '.' locale
         // yields "1234" and then 1234.0.
         while (charIndex < number.length()) {
            char current = number.charAt(charIndex);
            int nextPosition = position + 1;
            if (Character.isDigit(current)) {
               normalized.append(Character.digit(current, 10));
            } else if (Texts.containsChar(StringDecoders.decode(new byte[]{}, new byte[]{}), current)) {
               normalized.append('-');
            } else if (Texts.containsChar(StringDecoders.decode(new byte[]{}, new byte[]{}), current)) {
               normalized.append('+');
            } else if (position == separatorIndex) {
               normalized.append('.');
            }

            ++charIndex;
            position = nextPosition;
         }

         String candidate = normalized.toString();
         Preconditions.checkNotNullParameter(candidate, "<this>");

         Double parsed;
         try {
            // The normalized string is validated before parseDouble, and a NumberFormatException
            // still maps to null instead of propagating.
            if (NumberChecks.isValidNumber(candidate)) {
               parsed = Double.parseDouble(candidate);
            } else {
               parsed = null;
            }
         } catch (NumberFormatException e) {
            parsed = null;
         }

         // The magnitude test rejects infinity, and NaN too because any comparison with NaN is
         // false.
         if (parsed != null && Math.abs(parsed.doubleValue()) <= Double.MAX_VALUE) {
            result = parsed;
         }
      }

      return result;
   }
}
