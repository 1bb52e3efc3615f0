package app.ui;

public class ItemTransition {
}
