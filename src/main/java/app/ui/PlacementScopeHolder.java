package app.ui;

/** Something that holds the placement scope its children are placed in. */
public interface PlacementScopeHolder {
    Placeable getPlacementScope();
}
