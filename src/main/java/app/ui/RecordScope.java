package app.ui;

public class RecordScope {
}
