package app.ui;

public class IndexedItem {
}
