package app.ui;

/**
 * The state of a lazy list: the first visible item and its scroll offset (as int states, so readers
 * recompose), and the items the last layout showed.
 */
public class LazyListHost extends LayoutInfo {
    /** The scroll position: index and offset of the first visible item (this state itself). */
    public final LazyListHost scrollPosition = this;
    public final AnimationSpec index;
    public final AnimationSpec offset;

    public LazyListHost(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(null);
        this.visibleItems = new java.util.ArrayList();
        this.index = new AnimationSpec(firstVisibleItemIndex);
        this.offset = new AnimationSpec(firstVisibleItemScrollOffset);
    }

    /** The last layout (this state, with its visible items). */
    public final LazyListHost getLayoutInfo() {
        return this;
    }

    public final void scrollToItem(int index) {
        this.index.setIntValue(Math.max(index, 0));
        this.offset.setIntValue(0);
    }
}
