package app.ui;

/** Makes the app's hot flows: state flows holding one value, shared flows replaying a few. */
public final class StateFlows {
    private StateFlows() {
    }

    public static StateHolder5 create(Object value) {
        return new StateHolder5(value);
    }

    public static StateFlowBase sharedFlow(int replay, int extraBufferCapacity, OverflowPolicy onBufferOverflow) {
        if (replay < 0 || extraBufferCapacity < 0) {
            throw new IllegalArgumentException("replay and extraBufferCapacity cannot be negative: " + replay + ", " + extraBufferCapacity);
        }
        if (replay <= 0 && extraBufferCapacity <= 0 && onBufferOverflow != OverflowPolicy.SUSPEND) {
            throw new IllegalArgumentException("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + onBufferOverflow);
        }
        int capacity = replay + extraBufferCapacity;
        return new StateFlowBase(replay, capacity < 0 ? Integer.MAX_VALUE : capacity, onBufferOverflow);
    }
}
