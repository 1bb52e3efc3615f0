package app.ui;

public class ItemInfo {
}
