/*
 * Immutable node of a vector-drawing tree: a named group with float bounds and metrics, an items
 * list and a children list that can mix subgroups and paths. Equality and hashing cover every
 * field. Iteration is handed to PathIterator. draw walks the children depth-first in list order,
 * passing the same scale and tint to every subgroup and path.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class GroupNode extends VectorNodeBase implements Iterable, KMappedMarker {
    public final float ascent;
    public final ArrayList children;
    public final float descent;
    public final float endX;
    public final float endY;
    public final List items;
    public final String name;
    public final float startX;
    public final float startY;
    public final float width;
    /**
     * Arguments map to fields in order; both lists are stored as given, so later changes to them
     * show through this node.
     */
    public GroupNode(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list, ArrayList list2) {
        this.name = str;
        this.startX = f;
        this.startY = f2;
        this.endX = f3;
        this.endY = f4;
        this.ascent = f5;
        this.descent = f6;
        this.width = f7;
        this.items = list;
        this.children = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && (obj instanceof GroupNode)) {
                GroupNode groupNode = (GroupNode) obj;
                return Preconditions.equal(this.name, groupNode.name) && this.startX == groupNode.startX && this.startY == groupNode.startY && this.endX == groupNode.endX && this.endY == groupNode.endY && this.ascent == groupNode.ascent && this.descent == groupNode.descent && this.width == groupNode.width && Preconditions.equal(this.items, groupNode.items) && Preconditions.equal(this.children, groupNode.children);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from name.hashCode() * 31, runs through hashFloat for startX up to
        // width, then hashList for items, with 31 as the multiplier each time, and
        // children.hashCode() is added last; name must be non-null here.
        return this.children.hashCode() + HashUtils.hashList(this.items, StringFormatter.hashFloat(this.width, StringFormatter.hashFloat(this.descent, StringFormatter.hashFloat(this.ascent, StringFormatter.hashFloat(this.endY, StringFormatter.hashFloat(this.endX, StringFormatter.hashFloat(this.startY, StringFormatter.hashFloat(this.startX, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final Iterator iterator() {
        return new PathIterator(this);
    }

    /** Draws the paths of this group and of its subgroups, scaled from the viewport, in {@code tint}. */
    public final void draw(PaintScope scope, float scaleX, float scaleY, long tint) {
        // Any child that is not a GroupNode is cast to PathNode, so children may hold only those
        // two types; anything else fails the cast.
        for (Object child : this.children) {
            if (child instanceof GroupNode) {
                ((GroupNode) child).draw(scope, scaleX, scaleY, tint);
            } else {
                ((PathNode) child).draw(scope, scaleX, scaleY, tint);
            }
        }
    }
}
