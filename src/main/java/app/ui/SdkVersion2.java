/*
 * Reads the platform SDK level once, by reflection, at class load.
 */
package app.ui;

public abstract class SdkVersion2 {
    // SDK level read reflectively; null when unavailable or not positive
    public static final Integer sdkInt;

    static {
        Integer version;
        try {
            // Reflection lets the class load where the Build class is absent. Any failure lands in
            // the catch and leaves the value null.
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            // A field value that is not an Integer is treated as missing.
            if (!(obj instanceof Integer)) {
                obj = null;
            }
            version = (Integer) obj;
        } catch (Throwable th) {
            version = null;
        }
        // Zero or negative levels are stored as null, like a failed lookup.
        sdkInt = version != null && version.intValue() > 0 ? version : null;
    }
}
