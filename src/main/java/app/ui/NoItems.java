package app.ui;

public class NoItems {
}
