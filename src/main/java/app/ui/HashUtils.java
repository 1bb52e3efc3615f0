/*
 * Static helpers for building strings and hash codes. The string helpers join text and numbers
 * through StringBuilder. Each hash step adds a value's hash to the running total and multiplies by
 * the prime, and callers chain these steps field by field, as InterruptionAvoidanceConfig.hashCode
 * does. The Step and mix methods forward to them with the same arithmetic, and a few Composer and
 * checking helpers sit alongside.
 */
package app.ui;

import java.util.List;

public abstract class HashUtils {
    /**
     * Appends Color3.lI(value) through append(Object), so a null result is written as the text
     * null, followed by the suffix.
     */
    public static void appendLong(long value, StringBuilder builder, String suffix) {
        Object formatted = Color3.lI(value);
        builder.append(formatted);
        builder.append(suffix);
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending; for example, (3,
     * "a", "b") holds a3b.
     */
    public static StringBuilder buildString(int index, String prefix, String suffix) {
        return new StringBuilder(prefix).append(index).append(suffix);
    }

    /**
     * For example, ("x", 1, ",", 2) gives x1,2.
     */
    public static String concatFields(String prefix, int first, String separator, int second) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String concatIntString(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    /**
     * Plain int addition onto CodedWriter.j(a), which wraps on overflow.
     */
    public static int combineInts(int a, int b, int c, int d) {
        return CodedWriter.j(a) + b + c + d;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so (0, 31, true) yields 1231*31 =
     * 38161; the multiply wraps on overflow.
     */
    public static int hashBoolean(int current, int prime, boolean flag) {
        return (Boolean.hashCode(flag) + current) * prime;
    }

    public static int hashInt(int value, int current, int prime) {
        return (Integer.hashCode(value) + current) * prime;
    }

    /** Adds the hash of {@code value} (0 for null) to {@code current}, times {@code prime}. */
    public static int hashObject(Object value, int current, int prime) {
        return ((value == null ? 0 : value.hashCode()) + current) * prime;
    }

    /**
     * Uses List.hashCode, so the result depends on element order and contents, and a null list
     * throws NullPointerException.
     */
    public static int hashList(List items, int current, int prime) {
        return (items.hashCode() + current) * prime;
    }

    public static int hashLong(int current, int prime, long value) {
        return (Long.hashCode(value) + current) * prime;
    }

    /**
     * Unlike hashObject, a null value throws NullPointerException.
     */
    public static int hashString(int current, int prime, String value) {
        return (value.hashCode() + current) * prime;
    }

    // the same steps under the names AudioSnapshot.hashCode calls
    public static int hashStringStep(int current, int prime, String value) {
        return hashString(current, prime, value);
    }

    public static int hashValueStep(List items, int current, int prime) {
        return hashList(items, current, prime);
    }

    public static int hashIntStep(int value, int current, int prime) {
        return hashInt(value, current, prime);
    }

    public static int hashBooleanStep(int current, int prime, boolean flag) {
        return hashBoolean(current, prime, flag);
    }

    /** {@link #hashBoolean} under the name the path nodes' hashCode calls it by (ArcTo). */
    public static int mixBoolean(int current, int prime, boolean flag) {
        return hashBoolean(current, prime, flag);
    }

    public static int hashSum(int a, int b, int c) {
        return CodedWriter.i(a) + b + c;
    }

    /**
     * Passes only for null; any non-null value throws ClassCastException.
     */
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * The steps run in a fixed order: the current group is ended with end(false), then the replace
     * group for tag is started, and the change check for controller runs inside that new group.
     */
    public static boolean startGroupAndCheck(int tag, Composer composer, PlaybackController controller) {
        composer.end(false);
        composer.startReplaceGroup(tag);
        return composer.changedInstance(controller);
    }

    public static void validateAll(int first, int second, int third, int forth, int fifth) {
        BandsScreen.toLongHigh(first);
        BandsScreen.toLongHigh(second);
        BandsScreen.toLongHigh(third);
        BandsScreen.toLongHigh(forth);
        BandsScreen.toLongHigh(fifth);
    }
}
