package app.ui;

public class ExpandMoreIcon {
}
