package app.ui;

import android.view.View;

import java.util.WeakHashMap;

/**
 * The holder of a view's window insets ({@link ViewInsets}; {@link ComposeViewHelper#getViewRecomposer}
 * finds or makes one per composition view), which also keeps the recomposer of a window: for a root
 * view ({@link #forView}), one {@link Scheduler}, made when the first composition of that window needs
 * one and shut down when the root view leaves its window.
 */
public final class RecomposerHolder extends ViewInsets implements View.OnAttachStateChangeListener {
    /** Holders by view (the insets holders' map). */
    public static final WeakHashMap cache = InsetsHolder.viewInsets;

    /**
     * The root view of a {@link #forView} holder, which leaves the map as that view leaves its window.
     * An insets holder keeps no view: the map holds its key weakly, and a value that held it would keep
     * the view (and its activity) for good.
     */
    public View view;
    private Scheduler recomposer;

    public RecomposerHolder(View view) {
        super(view);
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
            holder.view = root;
            return holder;
        }
    }

    /** The window's recomposer, made on first use; it is shut down when the view leaves its window. */
    public synchronized Scheduler recomposer() {
        if (recomposer == null) {
            recomposer = new Scheduler();
            view.addOnAttachStateChangeListener(this);
            // as Compose's lifecycle-aware window recomposer: the window's lifecycle holds its frame clock's broadcasts while stopped (LifecycleEffectObserver)
            Object owner = IconCacheVolume.getLifecycleOwner(view);
            if (owner instanceof NodeProvider) {
                LocalObjectRef durationScale = new LocalObjectRef(0);
                durationScale.value = recomposer.durationScale;
                ((NodeProvider) owner).getNode().addObserver(new LifecycleEffectObserver(CoroutineBuilders.createScope(ScopeProvider.plus(Dispatchers.MAIN, SupervisorFactory.create())), null, recomposer, durationScale, view));
            }
        }
        return recomposer;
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
