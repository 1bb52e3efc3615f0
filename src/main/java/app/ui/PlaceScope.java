package app.ui;

public class PlaceScope {
}
