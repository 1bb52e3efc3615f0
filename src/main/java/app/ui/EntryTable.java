package app.ui;

public class EntryTable {
}
