package app.ui;

public class PointerIconHelper {
}
