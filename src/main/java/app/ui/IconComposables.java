package app.ui;

public class IconComposables {
}
