package app.ui;

public class ExpandLessIcon {
}
