package app.ui;

public class EntryFactory {
}
