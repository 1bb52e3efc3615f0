package app.ui;

public class IconPathBuilder {
}
