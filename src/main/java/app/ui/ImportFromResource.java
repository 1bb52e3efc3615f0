package app.ui;

public class ImportFromResource {
}
