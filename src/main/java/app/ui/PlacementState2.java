/*
 * Three placement states; each ordinal follows declaration order.
 */
package app.ui;

public enum PlacementState2 {
    IsPlacedInLookahead(),
    IsPlacedInApproach(),
    IsNotPlaced();

    PlacementState2() {
    }
}
