package app.ui;

import android.graphics.Rect;
import android.view.View;

/** Index checks, number labels, fractions of a timeline, focus directions and continuations. */
public final class UiHelpers2 {
    private UiHelpers2() {
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static float coerceInFloat(float value, float minimum, float maximum) {
        return UiHelpers4.coerceInFloat(value, minimum, maximum);
    }

    public static int coerceInInt(int value, int minimum, int maximum) {
        return UiHelpers4.coerceInInt(value, minimum, maximum);
    }

    /** The value with one decimal, as the geometry classes print it. */
    public static String toStringAsFixed(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        float shifted = value * 10.0f;
        float decimal = shifted - (int) shifted;
        int rounded = decimal >= 0.5f ? (int) shifted + 1 : (int) shifted;
        return String.valueOf(rounded / 10.0f);
    }

    public static String formatFloatTrimmed(float value) {
        return toStringAsFixed(value);
    }

    public static long getSp(int value) {
        return TextUnits.sp(value);
    }

    /** How far {@code fraction} has gone through the segment {@code start..end}, from 0 to 1. */
    public static float segmentProgress(float fraction, float start, float end) {
        return UiHelpers4.coerceInFloat((fraction - start) / (end - start), 0.0f, 1.0f);
    }

    /** The Android focus direction of a Compose one (next, previous, left, right, up, down), or null. */
    public static Integer toAndroidFocusDirection(int focusDirection) {
        switch (focusDirection) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }

    public static boolean requestFocusFromDirection(View view, int direction, Rect previouslyFocused) {
        return view.requestFocus(direction, previouslyFocused);
    }

    /** The continuation as its dispatcher resumes it. */
    public static ResultSink cacheLayerModifier(ResultSink continuation) {
        return continuation instanceof ContinuationImpl ? ((ContinuationImpl) continuation).intercepted() : continuation;
    }
}
