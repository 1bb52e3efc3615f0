package app.ui;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** The edit that stores a profile's JSON under {@link ProfileStorage#SNAPSHOT_KEY}. */
public final class WriteSnapshotJson implements Function1<Object, Object> {
    public final String json;
    public final Continuation completion;

    public WriteSnapshotJson(String json, Continuation completion) {
        this.json = json;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object editor) {
        ((SharedPreferences.Editor) editor).putString(ProfileStorage.SNAPSHOT_KEY, json);
        return Unit.INSTANCE;
    }
}
