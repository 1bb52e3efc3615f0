/*
 * Records whether the device runs API level 34 or later, evaluated once when the class loads.
 */
package app.ui;

import android.os.Build;

public abstract class SdkVersions {
    public static final boolean isApi34OrLater = Build.VERSION.SDK_INT >= 34;
}
