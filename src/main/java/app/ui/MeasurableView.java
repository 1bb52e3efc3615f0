package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

/**
 * The holder of an android view made by a factory inside a composition (Compose's
 * {@code ViewFactoryHolder}): it keeps the {@link #hostedView}, runs the update block whenever the
 * state it read changes (while {@link #isActive}), and the reset and release blocks when the view
 * is reused or leaves.
 */
public class MeasurableView extends AndroidViewHolder {
    public final View hostedView;
    public final LayoutNode layoutNode;
    public boolean isActive = true;
    private Function1 updateBlock = NoBlock.INSTANCE;
    private Function1 resetBlock = NoBlock.INSTANCE;
    private Function1 releaseBlock = NoBlock.INSTANCE;
    private final ViewBlockAction update = new ViewBlockAction(this, 5);
    private final ViewBlockAction runUpdate = new ViewBlockAction(this, 1);

    public MeasurableView(Context context, View hostedView, LayoutNode layoutNode) {
        super(context, hostedView);
        this.hostedView = hostedView;
        this.layoutNode = layoutNode;
    }

    public final LayoutNode getLayoutNode() {
        return layoutNode;
    }

    /** Runs the update block on the view, watching what it reads. */
    public final ValueProvider4 getUpdate() {
        return update;
    }

    public final Function1 getUpdateBlock() {
        return updateBlock;
    }

    public final void setUpdateBlock(Function1 block) {
        this.updateBlock = block;
        runUpdate.invoke();
    }

    public final Function1 getResetBlock() {
        return resetBlock;
    }

    public final void setResetBlock(Function1 block) {
        this.resetBlock = block;
    }

    public final Function1 getReleaseBlock() {
        return releaseBlock;
    }

    public final void setReleaseBlock(Function1 block) {
        this.releaseBlock = block;
    }

    /** The snapshot observer of the composition's owner view. */
    public final Notifier getSnapshotObserver() {
        for (Object v = getParent(); v != null; v = ((android.view.ViewParent) v).getParent()) {
            if (v instanceof ActionModeHost) {
                return ((ActionModeHost) v).getSnapshotObserver();
            }
        }
        throw new IllegalStateException("Expected AndroidViewHolder to be attached when observing reads.");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        runUpdate.invoke();
    }

    /** Takes the holder out of its parent view (the view was released). */
    public static void releaseHolder(MeasurableView holder) {
        holder.isActive = false;
        if (holder.getParent() instanceof ViewGroup) {
            ((ViewGroup) holder.getParent()).removeView(holder);
        }
    }

    /** The block of a view that has none: does nothing with the view. */
    static final class NoBlock implements Function1 {
        static final NoBlock INSTANCE = new NoBlock();

        @Override
        public Object invoke(Object view) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
