package app.ui;

public class ExpandIcon {
}
