package app.ui;

public class FieldTable {
}
