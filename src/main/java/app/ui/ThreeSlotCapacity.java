package app.ui;

public final class ThreeSlotCapacity extends PathCommand {
    public static final ThreeSlotCapacity INSTANCE = new ThreeSlotCapacity(3);
    /** The path's close command under the path builder's name. */
    public static final ThreeSlotCapacity DEFAULT = INSTANCE;

    public ThreeSlotCapacity(int value) {
        super(value);
    }
}
