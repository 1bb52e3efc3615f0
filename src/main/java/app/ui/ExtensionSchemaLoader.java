package app.ui;

public abstract class ExtensionSchemaLoader {

  public static final SchemaDefault DEFAULT = new SchemaDefault();


  public static final SchemaDefault schema = schemaFor();


  private static SchemaDefault schemaFor() {

    // Null when the full extension schema class is not present.
    try {
      Class<?> clazz = Class.forName("androidx.datastore.preferences.protobuf.ExtensionSchemaFull");
      return (SchemaDefault) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }

}
