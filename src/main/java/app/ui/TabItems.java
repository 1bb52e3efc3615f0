package app.ui;

public class TabItems {
}
