package app.ui;

public class NextRecord {
}
