package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** edit() of a preferences DataStore: runs block on a mutable copy of the preferences and stores it. */
public final class DataStoreEdits {
    private DataStoreEdits() {
    }

    public static Object edit(Producer dataStore, Function2 block, Object continuation) {
        StoreCore core = (StoreCore) ((TaggedHolder) dataStore).target;
        core.edit(preferences -> block.invoke(preferences, continuation));
        return Unit.INSTANCE;
    }
}
