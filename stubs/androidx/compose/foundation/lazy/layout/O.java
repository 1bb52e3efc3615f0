// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator, under the short name the
// app's code calls; written from the app's callers (MeasuredListItem, DisappearingItemsNode), not from the
// library's source.
package androidx.compose.foundation.lazy.layout;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.DisappearingItemsNode;

/**
 * The item animations of a lazy list, by item key and placeable index, and the items still drawn while
 * they animate out. The app's lists register no item animations, so nothing animates out.
 */
public final class O {
    /** Items animating out of the list, drawn by {@link #O} until they are gone. */
    public final ArrayList OO = new ArrayList();
    /** The node that draws the items animating out, while one is attached. */
    public DisappearingItemsNode O;
    private final HashMap<Object, Object[]> animations = new HashMap<>();

    /** The animation of the {@code placeableIndex}-th placeable of the item {@code key}, or null. */
    public Object o(int placeableIndex, Object key) {
        Object[] byIndex = animations.get(key);
        return byIndex == null || placeableIndex >= byIndex.length ? null : byIndex[placeableIndex];
    }

    /** Forgets every item animation and every item animating out. */
    public void I() {
        animations.clear();
        OO.clear();
    }
}
