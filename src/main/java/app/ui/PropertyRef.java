package app.ui;

public class PropertyRef {
}
