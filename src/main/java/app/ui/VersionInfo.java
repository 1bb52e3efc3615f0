package app.ui;

import android.os.Build;

/** The platform's API level, read by code that traces only where the platform can. */
public final class VersionInfo {
    public static final int level = Build.VERSION.SDK_INT;
}
