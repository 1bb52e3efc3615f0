package app.ui;

public class ItemScope {
}
