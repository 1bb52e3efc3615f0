/*
 * Probes once, when the class loads, for an Android core library class and for Robolectric, and
 * caches both results in static finals so that isAndroid only reads two fields.
 */
package app.ui;

public abstract class AndroidRuntime {
    public static final Class memoryClass;
    public static final boolean isRobolectric;

    static {
        Class robolectricClass = null;
        Class memory = null;
        try {
            memory = Class.forName("libcore.io.Memory");
        } catch (Throwable th) {}
        memoryClass = memory;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable th) {}
        isRobolectric = robolectricClass != null;
    }

    // True on a real Android runtime, false on the JVM and under Robolectric.
    public static boolean isAndroid() {
        return memoryClass != null && !isRobolectric;
    }
}
