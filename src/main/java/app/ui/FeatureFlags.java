package app.ui;

import android.os.Build;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * What the vendor haptics support of this device offers, found by reflection once
 * ({@link HapticsHelper} fills it in): the vendor's haptic-feedback utility and the composition API.
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    public static final String logTag = "HapticFeatures";
    /** Vendor haptic utilities are only looked for on ROMs that ship them (the makers' names are hidden). */
    public static final boolean reflectionEnabled = StringDecoders.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
            || StringDecoders.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.BRAND)
            || StringDecoders.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.BRAND);
    /** Whether the vendor haptic path may be used at all on this device. */
    public static final boolean enabled = reflectionEnabled;
    public static boolean initialized;
    public static boolean reflectionReady;
    public static boolean compositionReady;
    public static Object hapticFeedbackUtil;
    public static Method performHapticMethod;
    public static Constructor vibrationEffectConstructor;
    public static Method effectMethod;
    public static Method addMethod;

    private FeatureFlags() {
    }
}
