package app.ui;

public class IconBuilder {
}
