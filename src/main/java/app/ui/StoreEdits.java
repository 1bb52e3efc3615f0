package app.ui;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function1;

/** Applies an edit to a store and writes it out before returning. */
public final class StoreEdits {
    private StoreEdits() {
    }

    public static void update(SharedPreferences store, Function1<Object, Object> edit) {
        SharedPreferences.Editor editor = store.edit();
        edit.invoke(editor);
        if (!editor.commit()) {
            // a write that failed fails its writer, as ProfileRepository.saveState's does (BatchSyncJob fails the change's waiters)
            throw CoroutineBuilders.<RuntimeException>rethrow(new java.io.IOException("Unable to write the profile snapshot."));
        }
    }
}
