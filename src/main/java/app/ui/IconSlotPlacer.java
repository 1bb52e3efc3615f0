package app.ui;

public class IconSlotPlacer {
}
