/*
 * Holds an owner and two volatile slots, so a write to either slot is seen by every thread that
 * reads it.
 */
package app.ui;

public final class StateHolder9 {
    public volatile StartupManager primary;
    public volatile VectorAnimation secondary;
    public final NativeTextIndexer owner;
    public StateHolder9(NativeTextIndexer nativeTextIndexer) {
        this.owner = nativeTextIndexer;
    }
}
