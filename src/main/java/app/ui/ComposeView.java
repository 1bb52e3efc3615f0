package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zaldenex.app.R;

import java.util.ArrayDeque;


/**
 * A view that shows composable content. Once attached to a window it hosts a layout-node owner
 * ({@link ActionModeHost}) and a composition of its content on that owner's root node, recomposed
 * by the window's {@link Scheduler}; the composition is disposed when the view leaves the window.
 */
public class ComposeView extends FrameLayout {
    private TwoArgFunction content;
    private ParentContext parentContext;
    private Composition composition;

    public ComposeView(Context context) {
        super(context);
        setClipChildren(false);
        setClipToPadding(false);
    }

    /** The composition context to compose under (its recomposer and locals), instead of the window's; {@code null} for the window's. */
    public final void setParentCompositionContext(ParentContext parent) {
        this.parentContext = parent;
    }

    /** Sets the content; it is composed now when the view is attached, else once it is. */
    public final void setContent(TwoArgFunction content) {
        this.content = content;
        if (isAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (content != null) {
            createComposition();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    /** Composes the content now; a composition already made gets the new content. */
    public final void createComposition() {
        Scheduler parent = parentContext != null ? parentContext.recomposer : RecomposerHolder.forView(this).recomposer();
        composition = setContent(this, parent, parentContext != null ? parentContext.locals : null, content);
        if (parentContext != null && !parentContext.joined.contains(((WrappedCompositionObserver) composition).wrapped)) {
            parentContext.joined.add(((WrappedCompositionObserver) composition).wrapped);
        }
    }

    public final void disposeComposition() {
        if (composition != null) {
            if (parentContext != null) {
                parentContext.joined.remove(((WrappedCompositionObserver) composition).wrapped);
            }
            composition.dispose();
            composition = null;
        }
    }

    /**
     * Composes {@code content} into {@code host}: its first child is the owner of the layout nodes
     * (made when missing), whose composition is kept on the owner's view.
     */
    public static Composition setContent(ViewGroup host, Scheduler parent, Renderable locals, TwoArgFunction content) {
        View first = host.getChildCount() > 0 ? host.getChildAt(0) : null;
        ActionModeHost owner = first instanceof ActionModeHost ? (ActionModeHost) first : null;
        if (owner == null) {
            host.removeAllViews();
            owner = new ActionModeHost(host.getContext());
            host.addView(owner.getView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        Object tagged = owner.getView().getTag(R.id.wrapped_composition_tag);
        WrappedCompositionObserver wrapped;
        if (tagged instanceof WrappedCompositionObserver) {
            wrapped = (WrappedCompositionObserver) tagged;
        } else {
            CompositionImpl original = new CompositionImpl(parent, new LayoutNodeApplier(owner.getRoot()), locals);
            wrapped = new WrappedCompositionObserver(owner, original);
            owner.getView().setTag(R.id.wrapped_composition_tag, wrapped);
        }
        wrapped.setContentWhenAttached(content);
        return wrapped;
    }

    /** Applies a composition's node changes to a tree of layout nodes. */
    static final class LayoutNodeApplier implements NodeApplier {
        final LayoutNode root;
        final ArrayDeque<LayoutNode> stack = new ArrayDeque<>();
        LayoutNode current;

        LayoutNodeApplier(LayoutNode root) {
            this.root = root;
            this.current = root;
        }

        @Override
        public Object getCurrent() {
            return current;
        }

        @Override
        public void insertTopDown(int index, Object instance) {
            // Layout nodes are inserted bottom-up, once their children are in place.
        }

        @Override
        public void insertBottomUp(int index, Object instance) {
            current.insertAt(index, (LayoutNode) instance);
        }

        @Override
        public void move(int from, int to, int count) {
            current.move(from, to, count);
        }

        @Override
        public void remove(int index, int count) {
            current.removeAt(index, count);
        }

        @Override
        public void clear2() {
            root.removeAll();
            current = root;
            stack.clear();
        }

        @Override
        public void pushNode(Object node) {
            stack.push(current);
            current = (LayoutNode) node;
        }

        @Override
        public void up() {
            current = stack.pop();
        }
    }
}
