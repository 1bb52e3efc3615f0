package app.ui;

public class IconComponents {
}
