package app.ui;

/** A measured lazy item: places its placeables once its position is known. */
public interface LazyListMeasuredItem {
    void applyPlacements(Object placementScope);
}
