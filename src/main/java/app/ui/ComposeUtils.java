package app.ui;

public class ComposeUtils {
}
