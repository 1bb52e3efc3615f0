package app.ui;

public class Tab {
}
