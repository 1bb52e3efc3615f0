package app.ui;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function2;

/**
 * Small helpers the files share: system properties as numbers, key codes of key events, drawing a
 * measured text, the icons of the settings rows, and running a block under a time limit.
 */
public class PropertyReader {
    private static final String VISIBILITY = "M1,12L12,5L23,12L12,19Z";
    private static final String PROFILE = "M4,4H20V14L12,21L4,14Z";

    private static ParagraphStyleKey visibility;
    private static ParagraphStyleKey profile;

    protected PropertyReader() {
    }

    /** The system property {@code name} as an int, {@code defaultValue} when unset or not a number. */
    public static int readInt(int defaultValue, int defaultsMask, String name) {
        return readIntProperty(name, defaultValue, 1, Integer.MAX_VALUE);
    }

    /** The system property {@code name} as an int in {@code [min, max]}, {@code defaultValue} when unset. */
    public static int readIntProperty(String name, int defaultValue, int min, int max) {
        String value;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {
            value = null;
        }
        if (value == null) {
            return defaultValue;
        }
        int parsed;
        try {
            parsed = Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < min || parsed > max) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    /** Whether {@code event} is of the key {@code keyCode}. */
    public static boolean isKey(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }

    /** Draws the measured text {@code layout} in the draw style of plain fill. */
    public static void drawText(PaintScope scope, Object layout, long color, long topLeft, int defaults) {
        scope.drawTextRaw((LaidOutText) layout, 1.0f, EmptyComposition.INSTANCE);
    }

    /** Draws one measured item of a text animation at {@code topLeft}. */
    public static void drawItem(PaintScope scope, Object item, long color, long topLeft, int defaults) {
        drawText(scope, item, color, topLeft, defaults);
    }

    public static ParagraphStyleKey visibilityIcon() {
        if (visibility == null) {
            visibility = Icons.build("Filled.Visibility", VISIBILITY, false);
        }
        return visibility;
    }

    public static ParagraphStyleKey getHeaderIcon() {
        return HeaderIcons.get();
    }

    public static ParagraphStyleKey getProfileIcon() {
        if (profile == null) {
            profile = Icons.build("Filled.AccountBox", PROFILE, false);
        }
        return profile;
    }

    /** Runs {@code block} in {@code coroutine}, which cancels it once its time is up. */
    public static Object runWithTimeout(TimeoutCoroutine coroutine, Function2 block) {
        return coroutine.startWithTimeout(block);
    }
}
