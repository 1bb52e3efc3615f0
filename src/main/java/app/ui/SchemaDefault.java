package app.ui;

/**
 * The extension handling of lite messages (protobuf's ExtensionSchemaLite): a message has extensions
 * only when it carries an {@link ExtensionSet}, which none of the app's messages do.
 */
public class SchemaDefault {
    public boolean hasExtensions(Object message) {
        return false;
    }

    public Object getExtensions(Object message) {
        return null;
    }
}
