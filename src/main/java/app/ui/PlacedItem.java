package app.ui;

/** What measuring a layout's coordinator gives: the coordinator, ready to be placed. */
public interface PlacedItem {
}
