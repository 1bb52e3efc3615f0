package app.ui;

/** A node with the placement scope its children are placed in. */
public class PlacementNode {
    public Placeable placementScope;

    public PlacementNode(Placeable placementScope) {
        this.placementScope = placementScope;
    }
}
