/*
 * Sets a static concurrency value once, in the static initializer, when the class is first loaded.
 */
package app.ui;

public abstract class ConcurrencyDefaults {
    public static final int defaultConcurrency;

    static {
        defaultConcurrency = 0;
        PropertyReader.readIntProperty("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
