package app.ui;

public class PackedLongRecord {
}
