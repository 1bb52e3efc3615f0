package app.ui;

public class LogStore {
}
