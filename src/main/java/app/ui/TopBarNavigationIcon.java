package app.ui;

public class TopBarNavigationIcon {
}
