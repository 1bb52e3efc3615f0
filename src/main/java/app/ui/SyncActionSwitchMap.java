package app.ui;

/** The switch table over {@link SyncAction}s (by ordinal: 1 alarm, 2 phone call, 3 voice call). */
public final class SyncActionSwitchMap {
    public static final int[] $SwitchMap$app$ui$SyncAction;

    static {
        int[] map = new int[InterruptionReason.values().length];
        map[InterruptionReason.ALARM.ordinal()] = 1;
        map[InterruptionReason.PHONE_CALL.ordinal()] = 2;
        map[InterruptionReason.VOICE_CALL.ordinal()] = 3;
        $SwitchMap$app$ui$SyncAction = map;
    }

    private SyncActionSwitchMap() {
    }
}
