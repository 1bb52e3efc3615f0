package app.ui;

public class LocaleCaches {
}
