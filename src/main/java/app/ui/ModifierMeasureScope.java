package app.ui;

/**
 * The scope a layout node's modifiers measure their intrinsic sizes in: a density and a direction,
 * with the placement scope of its last placement.
 */
public abstract class ModifierMeasureScope implements ViewportState {
    public boolean placed;
    public Placeable placementScope;
}
