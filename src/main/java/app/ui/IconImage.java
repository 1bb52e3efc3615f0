package app.ui;

public class IconImage {
}
