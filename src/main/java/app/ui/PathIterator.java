package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the children (groups and paths) of a vector group. */
public final class PathIterator implements Iterator {
    public final GroupNode group;
    public int index;

    public PathIterator(GroupNode group) {
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        return index < group.children.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return group.children.get(index++);
    }
}
