/*
 * A zero-argument provider that reports whether a scroll position can move. Mode 0 checks that the
 * position is above zero, and any other mode checks that it is below the maximum held in the
 * pair's second value.
 */
package app.ui;

public final class ScrollCanGoBackward extends LambdaBase implements ValueProvider4 {
    public final int mode;
    public final LayoutPair scrollState;

    public ScrollCanGoBackward(LayoutPair layoutPair, int i) {
        super(0);
        this.mode = i;
        this.scrollState = layoutPair;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.scrollState.first.getValue() > 0.0f;
            default:
                {
                    LayoutPair scrollState = this.scrollState;
                    return scrollState.first.getValue() < scrollState.second.getValue();
                }
        }
    }
}
