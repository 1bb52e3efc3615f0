package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The semantics of a node: the values its modifiers set under {@link SemanticsKey}s (properties
 * and {@link AccessibilityAction}s), and whether it merges its descendants' or clears them.
 */
public class SemanticsConfig {
    public final Map<SemanticsKey, Object> props = new LinkedHashMap<>();
    public boolean isMergingSemanticsOfDescendants;
    /** Whether the descendants' semantics are left out (clearAndSetSemantics). */
    public boolean excluded;

    public final void set(SemanticsKey key, Object value) {
        props.put(key, value);
    }

    public final void put(SemanticsKey key, Object value) {
        set(key, value);
    }

    public final void setProperty(SemanticsKey key, Object value) {
        set(key, value);
    }

    public final void setAction(SemanticsKey key, Object action) {
        set(key, action);
    }

    public final void addAction(SemanticsKey key, Object action) {
        set(key, action);
    }

    public final void register(SemanticsKey key, Object action) {
        set(key, action);
    }

    public final Object getOrNull(SemanticsKey key) {
        return props.get(key);
    }

    public final boolean contains(SemanticsKey key) {
        return props.containsKey(key);
    }

    /** Takes a descendant's values, each merged by its key's policy. */
    public final void mergeChild(SemanticsConfig child) {
        for (Map.Entry<SemanticsKey, Object> entry : child.props.entrySet()) {
            SemanticsKey key = entry.getKey();
            Object merged = key.merge(props.get(key), entry.getValue());
            if (merged != null) {
                props.put(key, merged);
            }
        }
    }
}
