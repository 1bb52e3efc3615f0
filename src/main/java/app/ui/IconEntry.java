package app.ui;

public class IconEntry {
}
