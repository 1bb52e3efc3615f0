package app.ui;

public class LocalNode {
}
