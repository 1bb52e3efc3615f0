package app.ui;

public class IconViews {
}
