package app.ui;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;

/**
 * The emoji sequences the platform font draws differently from the emoji font, which the emoji
 * font must therefore not replace. The platform lists them from API 34 (a hidden API, read by
 * reflection); before that, or where it can't be read, the set is empty.
 */
public final class EmojiSets {
    public static Set<int[]> loadEmojiConsistencySet() {
        try {
            Class<?> consistency = Class.forName("android.text.EmojiConsistency");
            Method method = consistency.getMethod("getEmojiConsistencySet");
            Object result = method.invoke(null);
            if (result instanceof Set) {
                return (Set<int[]>) result;
            }
        } catch (Throwable ignored) {
        }
        return Collections.emptySet();
    }
}
