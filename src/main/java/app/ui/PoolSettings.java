package app.ui;

/** Sizes of the pools the protobuf runtime keeps. */
public final class PoolSettings {
    /** How many entries a pool keeps at most. */
    public static final int capacity = 16;

    private PoolSettings() {
    }
}
