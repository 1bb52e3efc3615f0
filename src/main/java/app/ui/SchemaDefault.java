package app.ui;

public class SchemaDefault {
}
