package app.ui;

public class CompositeKeyHash {
}
