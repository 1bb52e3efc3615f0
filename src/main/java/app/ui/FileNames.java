package app.ui;

public class FileNames {
}
