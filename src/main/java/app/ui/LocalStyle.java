package app.ui;

public class LocalStyle {
}
