package app.ui;

/**
 * A modifier node that hands part of its work to other nodes (Compose's {@code DelegatingNode}):
 * its delegates are linked from {@link #firstDelegate} through {@link DelegatingBase#child} and
 * share its place in the chain.
 */
public abstract class ModifierNodeBase extends DelegatingBase {
    public DelegatingBase firstDelegate;
    public final int selfKindSet;

    public ModifierNodeBase(int selfKindSet) {
        this.selfKindSet = selfKindSet;
        this.kindSet = selfKindSet;
    }

    public ModifierNodeBase() {
        this(0);
    }

    /** Adds {@code delegate} to this node's delegates and returns it. */
    public final DelegatingBase delegate(DelegatingBase delegate) {
        delegate.node = this;
        delegate.child = firstDelegate;
        firstDelegate = delegate;
        kindSet |= delegate.kindSet;
        if (attached) {
            delegate.markAsAttached(layoutNode);
        }
        return delegate;
    }

    /** {@link #delegate(DelegatingBase)} under the name FocusStateListenerNode calls. */
    public final DelegatingBase addDelegate(DelegatingBase delegate) {
        return delegate(delegate);
    }

    /** {@link #delegate(DelegatingBase)} for a node held under its interface (every node is a {@link Callbacks}). */
    public final Callbacks delegate(Callbacks delegate) {
        return delegate((DelegatingBase) delegate);
    }

    /** {@link #undelegate(DelegatingBase)} for a node held under its interface. */
    public final void undelegate(Callbacks delegate) {
        undelegate((DelegatingBase) delegate);
    }

    /** Removes {@code delegate} from this node's delegates. */
    public final void undelegate(DelegatingBase delegate) {
        DelegatingBase previous = null;
        for (DelegatingBase current = firstDelegate; current != null; previous = current, current = current.child) {
            if (current == delegate) {
                if (previous == null) {
                    firstDelegate = current.child;
                } else {
                    previous.child = current.child;
                }
                if (current.attached) {
                    current.markAsDetached();
                }
                current.node = current;
                current.child = null;
                break;
            }
        }
        int kinds = selfKindSet;
        for (DelegatingBase current = firstDelegate; current != null; current = current.child) {
            kinds |= current.kindSet;
        }
        kindSet = kinds;
    }

    @Override
    public void markAsAttached(LayoutNode owner) {
        super.markAsAttached(owner);
        for (DelegatingBase current = firstDelegate; current != null; current = current.child) {
            if (!current.attached) { // a delegate made in onAttach is attached already
                current.markAsAttached(owner);
            }
        }
    }

    @Override
    public void markAsDetached() {
        for (DelegatingBase current = firstDelegate; current != null; current = current.child) {
            current.markAsDetached();
        }
        super.markAsDetached();
    }
}
