package app.ui;

import java.util.ArrayDeque;

/**
 * The undo history of a text field: snapshots of its value, taken when {@link #dirty} asks for
 * one (after each key command) or when enough time has passed since the last.
 */
public final class PendingEdits {
    public static final long SNAPSHOT_INTERVAL_MILLIS = 5000;

    public final int maxStoredCharacters;
    public final ArrayDeque<AnnotatedString> undoStack = new ArrayDeque<>();
    public final ArrayDeque<AnnotatedString> redoStack = new ArrayDeque<>();
    public boolean dirty = true;
    public long lastSnapshotMillis;
    public int storedCharacters;

    public PendingEdits(int maxStoredCharacters) {
        this.maxStoredCharacters = maxStoredCharacters;
    }

    /** Records {@code value} if a snapshot is due. */
    public void snapshotIfNeeded(AnnotatedString value, long nowMillis) {
        if (dirty || nowMillis >= lastSnapshotMillis + SNAPSHOT_INTERVAL_MILLIS) {
            makeSnapshot(value, nowMillis);
        }
    }

    public void makeSnapshot(AnnotatedString value, long nowMillis) {
        dirty = false;
        lastSnapshotMillis = nowMillis;
        if (value.equals(undoStack.peekFirst())) {
            return;
        }
        redoStack.clear();
        undoStack.addFirst(value);
        storedCharacters += value.text.length();
        while (storedCharacters > maxStoredCharacters && undoStack.size() > 1) {
            storedCharacters -= undoStack.removeLast().text.length();
        }
    }

    /** The value before the last snapshot, or null when there is none. */
    public AnnotatedString undo() {
        if (undoStack.size() < 2) {
            return null;
        }
        AnnotatedString current = undoStack.removeFirst();
        storedCharacters -= current.text.length();
        redoStack.addFirst(current);
        dirty = true;
        return undoStack.peekFirst();
    }

    /** The value undone last, or null when there is none. */
    public AnnotatedString redo() {
        AnnotatedString next = redoStack.pollFirst();
        if (next != null) {
            undoStack.addFirst(next);
            storedCharacters += next.text.length();
            dirty = true;
        }
        return next;
    }
}
