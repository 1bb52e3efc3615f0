/*
 * Looks up the protobuf ExtensionRegistry class once at class load and leaves
 * extensionRegistryClass null when the class cannot be found.
 */
package app.ui;

public abstract class ExtensionRegistryLookup {
    public static final Class extensionRegistryClass;

    static {
        Class<?> cls = null;
        try {
            cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
        }
        extensionRegistryClass = cls;
    }
}
