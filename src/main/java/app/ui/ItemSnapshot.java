package app.ui;

public class ItemSnapshot {
}
