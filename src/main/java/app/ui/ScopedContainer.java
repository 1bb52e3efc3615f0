package app.ui;

public class ScopedContainer {
}
