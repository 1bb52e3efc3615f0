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
        editor.commit();
    }
}
