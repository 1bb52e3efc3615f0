package app.ui;

public class IconSpec {
}
