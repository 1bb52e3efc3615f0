package app.ui;

public class FileUtil {
}
