package app.ui;

public class IconView {
}
