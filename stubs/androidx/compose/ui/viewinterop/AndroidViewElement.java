// Stand-in for the part of androidx.compose.ui.viewinterop.AndroidViewHolder that follows its layout node,
// written from the app's callers, not from the library's source; it makes the app's own modifier node (app.ui).
package androidx.compose.ui.viewinterop;

import app.ui.ActionModeHost;
import app.ui.AndroidViewAttacher;
import app.ui.DelegatingBase;
import app.ui.LayoutNode;
import app.ui.MeasurableView;
import app.ui.StateHolder;

/**
 * Ties an embedded view's holder to the node it stands in: when the node joins the composition's
 * owner the holder is added to the owner's android views ({@link AndroidViewAttacher} kind 0), when it
 * leaves the holder is taken out again, and when the node is reused the holder's reset block runs.
 */
public final class AndroidViewElement extends StateHolder {
    public final MeasurableView holder;

    public AndroidViewElement(MeasurableView holder) {
        this.holder = holder;
    }

    @Override
    public DelegatingBase getState() {
        return new Node(holder);
    }

    @Override
    public void setState(DelegatingBase node) {
        ((Node) node).holder = holder;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AndroidViewElement && ((AndroidViewElement) other).holder == holder;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(holder);
    }

    static final class Node extends DelegatingBase {
        MeasurableView holder;

        Node(MeasurableView holder) {
            this.holder = holder;
        }

        @Override
        public void onAttach() {
            LayoutNode node = holder.getLayoutNode();
            if (node.owner != null) {
                holder.owner = node.owner;
                new AndroidViewAttacher(holder, node, 0).invoke(node.owner);
            }
        }

        @Override
        public void onDetach() {
            if (holder.owner instanceof ActionModeHost) {
                ActionModeHost handler = ((ActionModeHost) holder.owner).getAndroidViewsHandler$ui_release();
                handler.getHolderToLayoutNode().remove(holder);
                handler.getLayoutNodeToHolder().remove(holder.getLayoutNode());
                handler.removeViewInLayout(holder);
            }
        }

        @Override
        public void onReset() {
            holder.getResetBlock().invoke(holder.hostedView);
        }
    }
}
