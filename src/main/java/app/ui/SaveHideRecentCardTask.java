package app.ui;

public class SaveHideRecentCardTask {
}
