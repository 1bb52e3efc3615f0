package app.ui;

public final class ThreeSlotCapacity extends PathCommand {
    public static final ThreeSlotCapacity INSTANCE = new ThreeSlotCapacity(3);

    public ThreeSlotCapacity(int value) {
        super(value);
    }
}
