package app.ui;

public class LocalValues {
}
