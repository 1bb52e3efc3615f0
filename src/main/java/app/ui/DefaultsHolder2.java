/*
 * Exposes the SnapshotMap singleton as the shared DEFAULT_VALUE constant.
 */
package app.ui;

public abstract class DefaultsHolder2 {
    public static final SnapshotMap DEFAULT_VALUE = SnapshotMap.INSTANCE;
}
