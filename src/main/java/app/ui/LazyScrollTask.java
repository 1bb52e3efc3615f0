/*
 * Reads paging values from a LazyHost, one value per kind. Kinds 0 and 1 both return the page
 * count, kind 2 the current or settled page, and any other kind a target page kept within the page
 * range.
 */
package app.ui;

public final class LazyScrollTask extends LambdaBase implements ValueProvider4 {
    public final int kind;
    public final LazyHost owner;

    public LazyScrollTask(LazyHost lazyHost, int i) {
        super(0);
        this.kind = i;
        this.owner = lazyHost;
    }

    @Override
    public final Object invoke() {
        int targetPage;
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.owner.getPageCount());
            case 1:
                return Integer.valueOf(this.owner.getPageCount());
            case 2:
                LazyHost lazyHost = this.owner;
                // While a scroll runs, the settled page is returned instead of the current page.
                return !lazyHost.scrollableState.isScrollInProgress() ? Integer.valueOf(lazyHost.getCurrentPage()) : Integer.valueOf(lazyHost.settledPageState.intValue());
            default:
                LazyHost lazyHost2 = this.owner;
                if (!lazyHost2.scrollableState.isScrollInProgress()) {
                    targetPage = lazyHost2.getCurrentPage();
                } else {
                    AnimationSpec animationSpec = lazyHost2.programmaticTargetState;
                    // A programmatic target other than -1 wins; otherwise the page advances once
                    // the offset fraction passes min(px of DEFAULT_HEIGHT, half a page)/page size.
                    // If that px value is 160 with pages of 1000 px, the threshold is 0.16: an
                    // offset of 0.2 forward gives firstVisiblePage + 1, backwards gives
                    // firstVisiblePage, and 0.1 keeps the current page.
                    targetPage = animationSpec.intValue() != -1 ? animationSpec.intValue() : Math.abs(lazyHost2.scrollPosition.currentOffsetFraction.floatValue()) >= Math.abs(Math.min(lazyHost2.density.toPx(TextDefaults.DEFAULT_HEIGHT), lazyHost2.getPageSizeWithSpacing() / 2.0f) / lazyHost2.getPageSizeWithSpacing()) ? ((Boolean) lazyHost2.scrollingForward.getValue()).booleanValue() ? lazyHost2.firstVisiblePage + 1 : lazyHost2.firstVisiblePage : lazyHost2.getCurrentPage();
                }
                // Every result of this branch is passed through coerceInPageRange before
                // returning.
                return lazyHost2.coerceInPageRange(targetPage);
        }
    }
}
