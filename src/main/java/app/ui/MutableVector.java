package app.ui;

import java.util.Arrays;

/** A growable array whose backing {@link #content} callers may read directly up to {@link #size}. */
public final class MutableVector<T> {
    public T[] content;
    public int size;

    public MutableVector(T[] content) {
        this.content = content;
    }

    public int getSize() {
        return size;
    }

    public T get(int index) {
        return content[index];
    }

    public boolean add(T element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
        return true;
    }

    public T removeAt(int index) {
        T removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public boolean remove(T element) {
        for (int i = 0; i < size; i++) {
            if (content[i] == element) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
