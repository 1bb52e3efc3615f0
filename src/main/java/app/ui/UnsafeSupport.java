package app.ui;

public class UnsafeSupport {
}
