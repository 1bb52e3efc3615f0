package app.ui;

import java.util.Set;

public abstract class IntArraySets {
    public static Set<int[]> createIntArraySet() {
        return EmojiSets.loadEmojiConsistencySet();
    }
}
