package app.ui;

public class ItemChips {
}
