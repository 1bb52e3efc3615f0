package app.ui;

import java.util.LinkedHashMap;

/**
 * R8's merge of two small containers: a hash map keyed by any object (Compose's scatter map: the
 * registries of a saveable-state holder, a vector animation's entries, reusable slot ids…) and the
 * live view of an edited text's characters (only its length is read).
 */
public class GapBuffer extends LinkedHashMap {
    private final CharSequence text;

    public GapBuffer() {
        this.text = null;
    }

    public GapBuffer(int initialCapacity) {
        super(Math.max(initialCapacity, 1));
        this.text = null;
    }

    /** A view of {@code text}: its length follows the text's edits. */
    public GapBuffer(CharSequence text) {
        this.text = text;
    }

    public final Object lookup(Object key) {
        return get(key);
    }

    /** Drops what is kept under {@code key} (a state holder's entry whose content left; CleanupTask 0). */
    public final Object release(Object key) {
        return remove(key);
    }

    public final Object find(Object key) {
        return get(key);
    }

    public final boolean contains(Object key) {
        return containsKey(key);
    }

    /** The length of the text this buffer views. */
    public final int length() {
        return this.text.length();
    }

    @Override
    public String toString() {
        return this.text != null ? this.text.toString() : super.toString();
    }
}
