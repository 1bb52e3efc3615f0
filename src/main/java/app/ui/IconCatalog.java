package app.ui;

public class IconCatalog {
}
