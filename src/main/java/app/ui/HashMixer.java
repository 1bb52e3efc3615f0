package app.ui;

import java.util.List;

/**
 * Steps of data-class {@code hashCode}s: each adds the hash of one more field to the running hash
 * and multiplies by 31 ({@code (accumulated + hash(value)) * multiplier}).
 */
public class HashMixer {
    protected HashMixer() {
    }

    public static int mixInt(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int accumulated, int multiplier) {
        return mixInt(value, accumulated, multiplier);
    }

    public static int mixList(List value, int accumulated, int multiplier) {
        return (accumulated + value.hashCode()) * multiplier;
    }

    public static int hashString(int accumulated, int multiplier, String value) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixString(int accumulated, int multiplier, String value) {
        return hashString(accumulated, multiplier, value);
    }

    public static int hashBoolean(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int accumulated, int multiplier, boolean value) {
        return hashBoolean(accumulated, multiplier, value);
    }

    public static int hashLong(int accumulated, int multiplier, long value) {
        return (accumulated + Long.hashCode(value)) * multiplier;
    }

    public static String concatIntString(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
