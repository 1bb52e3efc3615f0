package app.ui;

import android.os.Build;
import kotlin.text.StringsKt;

/** Whether the vivo vendor audio effects can be driven on this device. */
public final class VivoSupport {
    private VivoSupport() {
    }

    /** The maker's name is hidden, as in {@link BandsScreen#isSpecialDevice}. */
    public static boolean isSupported() {
        String maker = StringDecoders.decode(new byte[]{}, new byte[]{});
        return StringsKt.equals(Build.MANUFACTURER, maker, true) || StringsKt.equals(Build.BRAND, maker, true);
    }
}
