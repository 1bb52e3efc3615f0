package app.ui;

public class FieldType {
}
