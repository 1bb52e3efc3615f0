/*
 * Exposes the platform SDK level as a nullable Integer, read once when the class loads.
 */
package app.ui;

public abstract class SdkVersion {
    public static final Integer SDK_INT;
    
    // Reads Build.VERSION.SDK_INT reflectively; stays null when unavailable.
    static {
        Integer value = null;
        Integer sdkInt;
        try {
            final Object raw = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (raw instanceof Integer) {
                sdkInt = (Integer)raw;
            }
            else {
                sdkInt = null;
            }
        }
        catch (Throwable e) {
            sdkInt = null;
        }
        // A reading of 0 or below also yields null, since value is never changed from null.
        SDK_INT = sdkInt != null && sdkInt.intValue() > 0 ? sdkInt : value;
    }
}
