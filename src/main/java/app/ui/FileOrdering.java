package app.ui;

public class FileOrdering {
}
