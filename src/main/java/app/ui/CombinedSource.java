/*
 * Combines ArrangementStrategy with NestedScrollingChild, with spacing defaulting to zero.
 */
package app.ui;

public interface CombinedSource
extends ArrangementStrategy,
NestedScrollingChild {
    @Override
    default float getSpacing() {
        return 0.0f;
    }
}
