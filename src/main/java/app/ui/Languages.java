package app.ui;

public class Languages {
}
