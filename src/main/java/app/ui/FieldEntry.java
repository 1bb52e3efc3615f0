package app.ui;

public class FieldEntry {
}
