/*
 * Drawing node bound to one lazy-layout animator. draw passes through to the node's content when
 * the animator's OO list is empty, and release calls I() on the animator and then clears its O
 * field. Equality and hash code depend on the animator alone, so two nodes over the same animator
 * compare equal.
 */
package app.ui;

import java.util.ArrayList;

public final class DisappearingItemsNode extends DelegatingBase implements ContentDrawer
{
    public androidx.compose.foundation.lazy.layout.O animator;
    
    @Override
    public final void draw(final Animator scope) {
        final ArrayList list = this.animator.OO;
        if (list.size() > 0) {
            HashUtils.requireNull(list.get(0));
            throw null;
        }
        scope.drawContent();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisappearingItemsNode)) {
            return false;
        }
        final DisappearingItemsNode other = (DisappearingItemsNode)o;
        return Preconditions.areEqual(this.animator, other.animator);
    }
    
    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }
    
    @Override
    public final void reset() {
        // Only dereferences animator, so a null animator fails here with NullPointerException.
        this.animator.getClass();
    }
    
    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
    
    @Override
    public final void release() {
        final androidx.compose.foundation.lazy.layout.O animator = this.animator;
        animator.I();
        // O is cleared after I() runs, so I() still sees the old value.
        animator.O = null;
    }
}
