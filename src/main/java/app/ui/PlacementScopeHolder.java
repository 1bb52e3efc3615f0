package app.ui;

public class PlacementScopeHolder {
}
