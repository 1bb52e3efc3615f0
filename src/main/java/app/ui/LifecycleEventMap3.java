/*
 * Builds, once at class load, an array indexed by LifecycleEvent ordinal that gives each constant
 * its fixed case number from 1 to 7. Each store is guarded by NoSuchFieldError, so if a constant
 * is missing at run time its slot stays 0, which matches no case.
 */
package app.ui;

// Maps lifecycle events to the case indices used by switches over them.
public abstract class LifecycleEventMap3 {
    public static final int[] $SwitchMap$app$ui$LifecycleEvent;

    static {
        // The size comes from values() at run time, so the array fits however many constants
        // exist.
        int[] map = new int[LifecycleEvent.values().length];
        try {
            map[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$LifecycleEvent = map;
    }
}
