package app.ui;

public class ComponentSpec {
}
