package app.ui;

public class LocalStyles {
}
