package app.ui;

import java.util.Arrays;

/** A stack of nodes for walking a tree without recursion. */
public final class NodeStack {
    public Object[] content;
    public int size;

    public NodeStack() {
        this.content = new Object[16];
    }

    public void push(Object node) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = node;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
