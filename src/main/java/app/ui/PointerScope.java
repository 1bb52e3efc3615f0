package app.ui;

public class PointerScope {
}
