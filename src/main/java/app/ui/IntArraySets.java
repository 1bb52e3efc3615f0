package app.ui;

import java.util.Set;

public abstract class IntArraySets {
    /** {@link #createIntArraySet} under the name the emoji loader calls it (PreloadCallback, API 34+). */
    public static Set<int[]> createSet() {
        return createIntArraySet();
    }

    public static Set<int[]> createIntArraySet() {
        return EmojiSets.loadEmojiConsistencySet();
    }
}
