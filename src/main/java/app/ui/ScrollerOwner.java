package app.ui;

/** Holds the scroller of a scrolling container. */
public class ScrollerOwner {
    public final Scroller scroller;

    public ScrollerOwner(Scroller scroller) {
        this.scroller = scroller;
    }
}
