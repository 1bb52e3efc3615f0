package app.ui;

public class TabAction {
}
