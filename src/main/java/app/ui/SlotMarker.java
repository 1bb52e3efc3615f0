package app.ui;

public class SlotMarker {
}
