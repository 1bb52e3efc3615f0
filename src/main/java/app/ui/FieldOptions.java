package app.ui;

public class FieldOptions {
}
