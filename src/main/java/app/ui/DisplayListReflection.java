package app.ui;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The hidden {@code View} members a view's display list is rebuilt through (Compose's
 * {@code ViewLayer} reflection): looked up once, and given up on after a failure.
 */
public final class DisplayListReflection {
    public static boolean initialized;
    public static boolean failed;
    public static Method updateMethod;
    public static Field recreateField;

    private DisplayListReflection() {
    }
}
