package app.ui;

public class CollapseIcon {
}
