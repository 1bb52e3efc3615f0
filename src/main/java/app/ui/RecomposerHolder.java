package app.ui;

import android.view.View;

import java.util.WeakHashMap;

/**
 * The recomposer of a window: one {@link Scheduler} per root view, made when the first composition
 * of that window needs one and shut down when the root view leaves its window.
 */
public final class RecomposerHolder implements View.OnAttachStateChangeListener {
    /** Holders by root view. */
    public static final WeakHashMap cache = new WeakHashMap();

    public final View view;
    public final Scheduler recomposer;

    public RecomposerHolder(View view) {
        this.view = view;
        this.recomposer = new Scheduler();
        view.addOnAttachStateChangeListener(this);
    }

    /** The holder of {@code view}'s root view, made on first use. */
    public static RecomposerHolder forView(View view) {
        View root = view.getRootView();
        synchronized (cache) {
            RecomposerHolder holder = (RecomposerHolder) cache.get(root);
            if (holder == null) {
                holder = new RecomposerHolder(root);
                cache.put(root, holder);
            }
            return holder;
        }
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        synchronized (cache) {
            cache.remove(v);
        }
        recomposer.cancel();
    }
}
