package app.ui;

/**
 * A pager's state as first made (Compose's DefaultPagerState): the current page, the fraction of a
 * page it is offset by, and the page count, read from {@link #pageCount} whenever it is needed.
 */
public final class ProducedEntry {
    public final BooleanState currentPage;
    public final BooleanState currentPageOffsetFraction;
    public final ValueProvider4 pageCount;

    public ProducedEntry(int currentPage, float currentPageOffsetFraction, ValueProvider4 pageCount) {
        this.currentPage = StateFactory.mutableStateOf(currentPage);
        this.currentPageOffsetFraction = StateFactory.mutableStateOf(currentPageOffsetFraction);
        this.pageCount = pageCount;
    }

    public final int getPageCount() {
        return ((Number) this.pageCount.invoke()).intValue();
    }

    public final int getCurrentPage() {
        return ((Number) this.currentPage.getValue()).intValue();
    }

    public final float getCurrentPageOffsetFraction() {
        return ((Number) this.currentPageOffsetFraction.getValue()).floatValue();
    }
}
