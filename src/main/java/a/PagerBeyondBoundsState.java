/*
 * Reports beyond-bounds figures for a pager from its layout state: first and last visible page,
 * page count, pages per viewport, and whether any page is visible.
 */
package a;

import app.ui.StateHelpers;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

public final class PagerBeyondBoundsState implements BeyondBoundsState {
    public final PagerLayoutState o;

    public PagerBeyondBoundsState(PagerLayoutState state) {
        this.o = state;
    }

    @Override
    public final int I() {
        // A negative first index is clamped to 0.
        return Math.max(0, o.oo);
    }

    @Override
    public final int O() {
        PagerLayoutState state = this.o;
        // The last visible page index is capped at the page count minus one, and last() throws if
        // no page is visible.
        return Math.min(state.II() - 1, ((VisiblePage) CollectionsKt.last(state.Il().o)).o);
    }

    // Number of pages that fit into the viewport, at least one while pages are visible.
    @Override
    public final int l() {
        PagerLayoutState state = this.o;
        if (state.Il().o.size() == 0) {
            return 0;
        }
        // For example, 1000 / (300 + 20) gives 3.
        int perViewport = StateHelpers.IlI(state.Il()) / (state.Il().O + state.Il().l);
        if (perViewport < 1) {
            return 1;
        }
        return perViewport;
    }

    @Override
    public final int o() {
        return o.II();
    }

    @Override
    public final boolean oo() {
        return !((Collection) o.Il().o).isEmpty();
    }
}
