/*
 * Provides static text helpers for trimming, searching, splitting, prefix and suffix removal and
 * substring extraction on CharSequence and String. Searches funnel through indexOfString,
 * indexOfChar and indexOfAny. In the simple case these use String.indexOf directly, and otherwise
 * they compare character by character through regionMatches or UiHelpers.charsEqual.
 * indexOfDefaults and indexOfChar read a bit mask that replaces chosen arguments with defaults.
 * Splitting on one delimiter goes through splitLimit, while other delimiter sets build a range
 * sequence whose inclusive ranges are cut out of the input.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StringFunctions extends StringMatcher {
    /**
     * Scans inward using one flag. While the flag is false it advances the start past whitespace,
     * and after the first non-whitespace character it walks the end back instead. For "  ab " the
     * start stops at 2 and the end moves from 4 to 3, giving subSequence(2, 4), which is "ab".
     */
    public static CharSequence trim(CharSequence charSequence) {
        Preconditions.checkNotNullParameter(charSequence, "<this>");
        int length = charSequence.length() - 1;
        int i = 0;
        boolean z = false;
        while (i <= length) {
            boolean isWhitespaceChar = UiHelpers.isWhitespaceChar(charSequence.charAt(!z ? i : length));
            if (!z) {
                if (isWhitespaceChar) {
                    i++;
                } else {
                    z = true;
                }
            } else {
                if (!isWhitespaceChar) {
                    break;
                }
                length--;
            }
        }
        // If every character is whitespace the start passes the end and the result is empty: for "
        // " the call is subSequence(2, 2).
        return charSequence.subSequence(i, length + 1);
    }

    public static boolean endsWith(CharSequence charSequence, String str) {
        Preconditions.checkNotNullParameter(str, "suffix");
        if (charSequence instanceof String) {
            return StringMatcher.stringEndsWith((String) charSequence, str);
        }
        // For a receiver shorter than the suffix the offset is negative, and regionMatches rejects
        // it, so the result is false rather than an exception.
        return regionMatches(charSequence, charSequence.length() - str.length(), str, 0, str.length(), false);
    }

    /**
     * Always case-sensitive.
     */
    public static boolean contains(CharSequence charSequence, String str) {
        return containsIgnoreCase(charSequence, str, false);
    }

    public static boolean contains(CharSequence charSequence, String str, boolean z) {
        return containsIgnoreCase(charSequence, str, z);
    }

    public static boolean containsChar(CharSequence charSequence, char c) {
        Preconditions.checkNotNullParameter(charSequence, "<this>");
        // Mask 2 makes indexOfChar start at 0 whatever start index is passed.
        return indexOfChar(charSequence, c, 0, 2) >= 0;
    }

    public static boolean containsIgnoreCase(CharSequence charSequence, String str, boolean z) {
        Preconditions.checkNotNullParameter(charSequence, "<this>");
        Preconditions.checkNotNullParameter(str, "other");
        // Mask 2 resets only the start index, so the ignore-case flag passed in is kept.
        return indexOfDefaults(charSequence, str, 0, z, 2) >= 0;
    }

    public static String substringBefore(String str, String str2) {
        Preconditions.checkNotNullParameter(str, "<this>");
        Preconditions.checkNotNullParameter(str2, "delimiter");
        Preconditions.checkNotNullParameter(str, "missingDelimiterValue");
        // Mask 6 forces start 0 and case-sensitive matching, and when the delimiter is absent the
        // whole input is returned.
        int indexOfDefaults = indexOfDefaults(str, str2, 0, false, 6);
        if (indexOfDefaults == -1) {
            return str;
        }
        String substring = str.substring(0, indexOfDefaults);
        Preconditions.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }

    public static String substringAfter(String str, String str2, String str3) {
        Preconditions.checkNotNullParameter(str2, "delimiter");
        // Returns the third argument when the delimiter is absent, otherwise the text after its
        // first match, so "key=value" with "=" gives "value".
        int indexOfDefaults = indexOfDefaults(str, str2, 0, false, 6);
        if (indexOfDefaults == -1) {
            return str3;
        }
        String substring = str.substring(str2.length() + indexOfDefaults, str.length());
        Preconditions.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }

    /**
     * Bit 2 of the mask replaces the start with 0 and bit 4 replaces the ignore-case flag with
     * false, and other bits are ignored.
     */
    public static int indexOfDefaults(CharSequence charSequence, String str, int i, boolean z, int i2) {
        if ((i2 & 2) != 0) {
            i = 0;
        }
        if ((i2 & 4) != 0) {
            z = false;
        }
        return indexOfString(charSequence, str, i, z);
    }

    public static List splitChars(String str, char[] cArr) {
        Preconditions.checkNotNullParameter(str, "<this>");
        // A single delimiter character takes the splitLimit path with no limit.
        if (cArr.length == 1) {
            return splitLimit(0, str, String.valueOf(cArr[0]));
        }
        requireNonNegativeLimit(0);
        InputSequence inputSequence = new InputSequence(str, 0, new DispatchFunction4(4, cArr));
        RangeSequenceWrapper rangeSequenceWrapper = new RangeSequenceWrapper(inputSequence);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rangeSequenceWrapper, 10));
        Iterator it = rangeSequenceWrapper.iterator();
        while (true) {
            RangeIterator rangeIterator = (RangeIterator) it;
            if (!rangeIterator.hasNext()) {
                return arrayList;
            }
            IntRange intRange = (IntRangeValue) rangeIterator.next();
            Preconditions.checkNotNullParameter(intRange, "range");
            // Each range includes its last index, hence the plus one.
            arrayList.add(str.subSequence(intRange.first, intRange.last + 1).toString());
        }
    }

    /**
     * A positive limit caps the number of pieces, with the last piece keeping the rest of the
     * input, and zero means no cap. Splitting "a,b,c" on "," with limit 2 yields ["a", "b,c"], and
     * with limit 0 yields ["a", "b", "c"].
     */
    public static final List splitLimit(int i, String str, String str2) {
        requireNonNegativeLimit(i);
        int indexOfString = indexOfString(str, str2, 0, false);
        // No match, or a limit of one, gives the whole input as the only element.
        if (indexOfString == -1 || i == 1) {
            return Composables.singletonList(str.toString());
        }
        boolean z = i > 0;
        // Initial capacity is the limit when it lies between 1 and 10, and 10 otherwise.
        ArrayList arrayList = new ArrayList(z && i <= 10 ? i : 10);
        int i2 = 0;
        do {
            arrayList.add(str.subSequence(i2, indexOfString).toString());
            i2 = str2.length() + indexOfString;
            // Stops one piece short of the limit so the add after the loop can hold the remainder.
            if (z && arrayList.size() == i - 1) {
                break;
            }
            indexOfString = indexOfString(str, str2, i2, false);
        } while (indexOfString != -1);
        arrayList.add(str.subSequence(i2, str.length()).toString());
        return arrayList;
    }

    public static final int indexOfString(CharSequence charSequence, String str, int i, boolean z) {
        Preconditions.checkNotNullParameter(charSequence, "<this>");
        Preconditions.checkNotNullParameter(str, "string");
        // Case-sensitive search on a String uses String.indexOf directly, so the code below runs
        // only for ignore-case searches or non-String input.
        if (!z && (charSequence instanceof String)) {
            return ((String) charSequence).indexOf(str, i);
        }
        // Candidate starts run from the start index, clamped to 0, up to the sequence length
        // inclusive, and a start past the length returns -1.
        IntRange intRange = new IntRangeValue(i < 0 ? 0 : i, charSequence.length() > charSequence.length() ? charSequence.length() : charSequence.length(), 1);
        boolean z2 = charSequence instanceof String;
        int i2 = intRange.step;
        int i3 = intRange.last;
        int i4 = intRange.first;
        if (z2 && str != null) {
            if ((i2 > 0 && i4 <= i3) || (i2 < 0 && i3 <= i4)) {
                while (!StringMatcher.regionMatchesString(str, 0, (String) charSequence, i4, str.length(), z)) {
                    if (i4 == i3) {
                        return -1;
                    }
                    i4 += i2;
                }
                return i4;
            }
        } else if ((i2 > 0 && i4 <= i3) || (i2 < 0 && i3 <= i4)) {
            while (!regionMatches(str, 0, charSequence, i4, str.length(), z)) {
                if (i4 == i3) {
                    return -1;
                }
                i4 += i2;
            }
            return i4;
        }
        return -1;
    }

    /**
     * Case-sensitive, and the input comes back unchanged when the prefix is absent.
     */
    public static String removePrefix(String str, String str2) {
        Preconditions.checkNotNullParameter(str, "<this>");
        Preconditions.checkNotNullParameter(str2, "prefix");
        if (StringMatcher.startsWith(str, str2, false)) {
            str = str.substring(str2.length());
            Preconditions.checkNotNullExpressionValue(str, "substring(...)");
        }
        return str;
    }

    public static final boolean regionMatches(CharSequence charSequence, int i, CharSequence charSequence2, int i2, int i3, boolean z) {
        Preconditions.checkNotNullParameter(charSequence, "<this>");
        Preconditions.checkNotNullParameter(charSequence2, "other");
        // Negative offsets, or a length that would run past either sequence, give false instead of
        // throwing.
        if (i2 < 0 || i < 0 || i > charSequence.length() - i3 || i2 > charSequence2.length() - i3) {
            return false;
        }
        // The boolean is the ignore-case flag handed to charsEqual for each pair of characters.
        for (int i4 = 0; i4 < i3; i4++) {
            if (!UiHelpers.charsEqual(charSequence.charAt(i + i4), charSequence2.charAt(i2 + i4), z)) {
                return false;
            }
        }
        return true;
    }

    public static int indexOfChar(CharSequence charSequence, char c, int i, int i2) {
        if ((i2 & 2) != 0) {
            i = 0;
        }
        Preconditions.checkNotNullParameter(charSequence, "<this>");
        // Non-String input goes through indexOfAny with a one-element array, matched
        // case-sensitively.
        if (!(charSequence instanceof String)) {
            return indexOfAny(charSequence, new char[]{c}, i, false);
        }
        return ((String) charSequence).indexOf(c, i);
    }

    /**
     * Shared by both split paths: a negative limit throws IllegalArgumentException with the value
     * in its message.
     */
    public static final void requireNonNegativeLimit(int i) {
        if (i < 0) {
            throw new IllegalArgumentException(StringFormatter.concat("Limit must be non-negative, but was ", i).toString());
        }
    }

    public static String removeSuffix(String str, String str2) {
        Preconditions.checkNotNullParameter(str2, "suffix");
        // "file.txt" with ".txt" becomes "file", and without the suffix the input is returned as
        // it is.
        if (endsWith(str, str2)) {
            str = str.substring(0, str.length() - str2.length());
            Preconditions.checkNotNullExpressionValue(str, "substring(...)");
        }
        return str;
    }

    /**
     * Gives -1 for an empty sequence, so the scan loops that use it run zero times.
     */
    public static int lastIndex(CharSequence charSequence) {
        Preconditions.checkNotNullParameter(charSequence, "<this>");
        return charSequence.length() - 1;
    }


    /** Whether the two strings are equal (Kotlin's String.equals(other, ignoreCase = false)). */
    public static boolean equalsText(String first, String second) {
        // Two nulls count as equal, and null against a non-null value does not.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * An empty sequence counts as blank.
     */
    public static boolean isBlank(CharSequence charSequence) {
        Preconditions.checkNotNullParameter(charSequence, "<this>");
        for (int i = 0; i < charSequence.length(); i++) {
            if (!UiHelpers.isWhitespaceChar(charSequence.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static final int indexOfAny(CharSequence charSequence, char[] cArr, int i, boolean z) {
        Preconditions.checkNotNullParameter(charSequence, "<this>");
        // The fast path applies only to a single character, matched case-sensitively, on a String.
        if (!z && cArr.length == 1 && (charSequence instanceof String)) {
            return ((String) charSequence).indexOf(Lists.single(cArr), i);
        }
        // A negative start is clamped to 0, and a start past the last index returns -1.
        if (i < 0) {
            i = 0;
        }
        int lastIndex = lastIndex(charSequence);
        if (i <= lastIndex) {
            while (true) {
                char charAt = charSequence.charAt(i);
                int length = cArr.length;
                for (int i2 = 0; i2 < length; i2++) {
                    if (UiHelpers.charsEqual(cArr[i2], charAt, z)) {
                        return i;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        return -1;
    }

    public static List splitStrings(String str, String[] strArr, int i) {
        // Only bit 4 of the third argument is read: when it is set the limit is 0, and otherwise
        // it is 3. This limit goes on to splitLimit or InputSequence.
        int i2 = (i & 4) != 0 ? 0 : 3;
        Preconditions.checkNotNullParameter(str, "<this>");
        // A single non-empty delimiter is handed to splitLimit, while an empty one or several go
        // to the range sequence.
        if (strArr.length == 1) {
            String str2 = strArr[0];
            if (str2.length() != 0) {
                return splitLimit(i2, str, str2);
            }
        }
        requireNonNegativeLimit(i2);
        List asList = Lists.asList(strArr);
        InputSequence inputSequence = new InputSequence(str, i2, new DispatchFunction4(3, asList));
        RangeSequenceWrapper rangeSequenceWrapper = new RangeSequenceWrapper(inputSequence);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rangeSequenceWrapper, 10));
        Iterator it = rangeSequenceWrapper.iterator();
        while (true) {
            RangeIterator rangeIterator = (RangeIterator) it;
            if (!rangeIterator.hasNext()) {
                return arrayList;
            }
            IntRange intRange = (IntRangeValue) rangeIterator.next();
            Preconditions.checkNotNullParameter(intRange, "range");
            arrayList.add(str.subSequence(intRange.first, intRange.last + 1).toString());
        }
    }

    public static String take(int i, String str) {
        Preconditions.checkNotNullParameter(str, "<this>");
        if (i < 0) {
            throw new IllegalArgumentException(HashUtils.concatIntString(i, "Requested character count ", " is less than zero.").toString());
        }
        int length = str.length();
        // The count is clamped to the length, so take(10, "abc") gives "abc", and a negative count
        // has already thrown above.
        String substring = str.substring(0, i > length ? length : i);
        Preconditions.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }

    public static String substringAfterLast(String str, char c, String str2) {
        // Searches backwards from the last index: "a.b.c" with '.' gives "c", and an empty input
        // or a missing character gives the third argument.
        int lastIndexOf = str.lastIndexOf(c, lastIndex(str));
        if (lastIndexOf == -1) {
            return str2;
        }
        String substring = str.substring(lastIndexOf + 1, str.length());
        Preconditions.checkNotNullExpressionValue(substring, "substring(...)");
        return substring;
    }

    /**
     * Counts leading characters that are in the given set and returns the rest at the first one
     * that is not, so "00120" with '0' gives "120".
     */
    public static String trimStartChars(String str, char... cArr) {
        Preconditions.checkNotNullParameter(str, "<this>");
        int length = str.length();
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = str.charAt(i2);
            int length2 = cArr.length;
            int i3 = 0;
            while (true) {
                if (i3 >= length2) {
                    i3 = -1;
                    break;
                }
                if (charAt == cArr[i3]) {
                    break;
                }
                i3++;
            }
            if (i3 >= 0) {
                i++;
            } else {
                return str.subSequence(i, str.length()).toString();
            }
        }
        // Reached when the input is empty or made only of characters from the set.
        return "";
    }
}
