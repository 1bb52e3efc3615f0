package app.ui;

public class FileStore {
}
