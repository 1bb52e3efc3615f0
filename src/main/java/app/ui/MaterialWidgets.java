package app.ui;

public class MaterialWidgets {
}
