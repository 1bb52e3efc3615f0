package app.ui;

public class PanelScope {
}
