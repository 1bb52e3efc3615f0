/*
 * Creates a DataStoreProvider once, at class load, and only when the lowercased build fingerprint
 * is exactly "robolectric". For any other fingerprint the field is null.
 */
package app.ui;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricDetector {
    public static final DataStoreProvider robolectricShadow;

    static {
        // Locale.ROOT makes the lowercasing independent of the device locale.
        String lowerCase = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
        Checks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        robolectricShadow = lowerCase.equals("robolectric")
                ? new DataStoreProvider(10) : null;
    }
}
