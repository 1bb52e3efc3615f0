/*
 * Holds two message schemas. fullSchema is created by reflection from NewInstanceSchemaFull and is
 * null when that class cannot be loaded, constructed or cast. liteSchema is a plain MessageSchema.
 */
package app.ui;

public abstract class SchemaHolder {
    public static final MessageSchema fullSchema;
    public static final MessageSchema liteSchema;

    static {
        MessageSchema schemaFull = null;
        try {
            Class<?> sSchemaFullClass = Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull");
            schemaFull = (MessageSchema) sSchemaFullClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            schemaFull = null;
        }
        fullSchema = schemaFull;
        liteSchema = new MessageSchema();
    }
}
