package app.ui;

/**
 * What the content of a pager's page reads of the pager ({@link LazyHost}): the current page and
 * the scroll position, whose offset fraction says how far the pager is from that page.
 */
public abstract class LazyItemScopeImpl extends ListMeasure {
    /** The scroll position of the pager. */
    public ScrollState state;

    protected LazyItemScopeImpl(ScrollState state) {
        this.state = state;
    }

    /** For a pager whose position is built from the pager itself: it sets {@link #state} first thing. */
    protected LazyItemScopeImpl() {
    }

    public abstract int getCurrentPage();
}
