package app.ui;

public class ImportResult {
}
