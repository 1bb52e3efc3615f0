package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A zero-size view group that holds the ripple views of a window. Owners obtain a view for their
 * press; up to {@link #MAX_RIPPLE_HOSTS} views are made, after which the least recently lent one is
 * taken back from its owner and reused.
 */
public final class RippleContainer extends ViewGroup {
    public static final int MAX_RIPPLE_HOSTS = 5;

    public final RippleRegistry viewMap = new RippleRegistry();
    public final RippleRegistry registry = this.viewMap;
    public final List unusedViews = new ArrayList();
    public final List pool = this.unusedViews;
    private final List views = new ArrayList();
    private int nextIndex;

    public RippleContainer(Context context) {
        super(context);
        setClipChildren(false);
        RippleView first = new RippleView(context);
        addView(first);
        this.views.add(first);
        this.unusedViews.add(first);
        this.nextIndex = 1;
        setTag(this);
    }

    /** The ripple view lent to {@code client}, lending one if it has none. */
    public final RippleView obtainView(Object client) {
        RippleView existing = this.viewMap.get(client);
        if (existing != null) {
            return existing;
        }
        RippleView view;
        if (!this.unusedViews.isEmpty()) {
            view = (RippleView) this.unusedViews.remove(0);
        } else if (this.views.size() < MAX_RIPPLE_HOSTS) {
            view = new RippleView(getContext());
            addView(view);
            this.views.add(view);
        } else {
            view = (RippleView) this.views.get(this.nextIndex);
            Object previous = this.viewMap.ownerOf(view);
            if (previous != null) {
                if (previous instanceof RippleClient) {
                    ((RippleClient) previous).resetRipple();
                }
                this.viewMap.remove(previous);
                view.dispose();
            }
            this.nextIndex = this.nextIndex < MAX_RIPPLE_HOSTS - 1 ? this.nextIndex + 1 : 0;
        }
        this.viewMap.set(client, view);
        return view;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public void requestLayout() {
    }
}
