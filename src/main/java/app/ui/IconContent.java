package app.ui;

public class IconContent {
}
