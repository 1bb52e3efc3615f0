package app.ui;

public class ComposeUtil {
}
