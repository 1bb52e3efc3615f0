package app.ui;

/** A read-only map from int keys to values (androidx's IntObjectMap; {@link KeyframeMap} is one). */
public interface IntKeyMap {
    Object get(int key);
}
