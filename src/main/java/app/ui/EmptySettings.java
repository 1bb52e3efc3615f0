package app.ui;

public class EmptySettings {
}
