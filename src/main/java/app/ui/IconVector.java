package app.ui;

public class IconVector {
}
