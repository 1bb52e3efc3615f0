package app.ui;

public class FileCacheReader {
}
