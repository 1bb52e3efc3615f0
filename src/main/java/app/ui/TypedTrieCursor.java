package app.ui;

/** A trie cursor over key/value pairs that yields entries (0), keys (1) or values (2). */
public final class TypedTrieCursor extends TrieCursor {
    public final int kind;

    public TypedTrieCursor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object next() {
        Object key = currentKey();
        Object value = array[index + 1];
        index += 2;
        switch (kind) {
            case 0:
                return new ReadOnlyEntry(key, 0, value);
            case 1:
                return key;
            default:
                return value;
        }
    }
}
