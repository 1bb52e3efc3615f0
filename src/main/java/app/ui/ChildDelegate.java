package app.ui;

public class ChildDelegate {
}
