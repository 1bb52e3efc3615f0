package app.ui;

/** A read-only map from int keys to values (androidx's IntObjectMap; {@link KeyframeMap} is one). */
public interface SparseArray2 {
    Object get(int key);
}
