/*
 * Exposes a singleton instance and SnapshotMap.DEFAULT as the default policy constant.
 */
package app.ui;

public final class SnapshotMapDefaults {

    public static final SnapshotMapDefaults INSTANCE = new SnapshotMapDefaults();
    public static final SnapshotMap DEFAULT_POLICY = SnapshotMap.DEFAULT;
}
