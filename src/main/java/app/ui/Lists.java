package app.ui;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** Kotlin's list builders and array helpers ({@code listOf}, {@code copyInto}, {@code fill}…). */
public class Lists {
    protected Lists() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return ArraysKt.asList(elements);
    }

    public static List of(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** A list of one element (Kotlin's {@code listOf(element)}). */
    public static List of(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static List listOfAll(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List toList(Object[] elements) {
        return ArraysKt.toList(elements);
    }

    public static List toList(float[] elements) {
        return ArraysKt.toList(elements);
    }

    public static void copyInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /** copyInto's default form: the last argument is its default mask (14: the end is the source's size). */
    public static void copyInts(int[] source, int[] destination, int destinationOffset, int startIndex, int defaults) {
        copyInto(source, destination, destinationOffset, startIndex, source.length);
    }

    public static void copyLongs(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void fill(long[] array, long value) {
        Arrays.fill(array, value);
    }

    public static void fillLong(long[] array, long value) {
        Arrays.fill(array, value);
    }

    public static void fillRange(Object[] array, Object value, int fromIndex, int toIndex) {
        Arrays.fill(array, fromIndex, toIndex, value);
    }

    public static int getLastIndex(long[] array) {
        return array.length - 1;
    }

    /** The array's valid indices, 0..size-1 (the app's {@link IntRange}, as its caller iterates it). */
    public static IntRange indices(float[] array) {
        return new IntRange(0, array.length - 1);
    }

    public static char single(char[] array) {
        return ArraysKt.single(array);
    }
}
