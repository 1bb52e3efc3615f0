/*
 * Copies the current interruption-avoidance settings into Android SharedPreferences. apply2 makes
 * a fresh instance bound to the result sink and runs invokeSuspend immediately. invokeSuspend
 * reads the settings through SaveSlotStore using the captured PropertySetter and opens a
 * preferences file from the repository's context. It then writes the alarm, phone-call and
 * voice-call flags and commits them synchronously.
 */
package app.ui;

import kotlin.Unit;
import android.content.SharedPreferences;

public final class PreferencesWriter2 extends ArityLambda implements TwoArgFunction {
    public final SaveSlotStore repository;
    public final PropertySetter editor;

    public PreferencesWriter2(SaveSlotStore appSettings, PropertySetter propertySetter, ResultSink resultSink) {
        super(2, resultSink);
        this.repository = appSettings;
        this.editor = propertySetter;
    }

    @Override // app.ui.AbstractInterface
    public final ResultSink create(ResultSink resultSink, Object obj) {
        // The receiver object is ignored, and the copy shares the same repository and editor.
        return new PreferencesWriter2(this.repository, this.editor, resultSink);
    }

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object obj, Object obj2) {
        // The first argument is cast to ContextProvider, but create does not keep it.
        ContextProvider contextProvider = (ContextProvider) obj;
        PreferencesWriter2 preferencesWriter2 = (PreferencesWriter2) create((ResultSink) obj2, contextProvider);
        Unit unit = Unit.INSTANCE;
        preferencesWriter2.invokeSuspend(unit);
        return unit;
    }

    @Override // app.ui.AbstractInterface
    public final Object invokeSuspend(Object obj) {
        ComposeSupport.throwIfError(obj);
        InterruptionAvoidanceConfig settings = SaveSlotStore.readSettings(this.repository, this.editor);
        // Mode 0 is Context.MODE_PRIVATE; the file name and each key are produced by
        // StringDecoders.decode.
        SharedPreferences.Editor editorEdit = this.repository.context.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).edit();
        boolean z = settings.alarm;
        boolean z2 = settings.phoneCall;
        boolean z3 = settings.voiceCall;
        // The three putBoolean calls are chained on one editor, so a single commit() writes them
        // together. commit() is synchronous and returns false on failure.
        if (!editorEdit.putBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), z).putBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), z2).putBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), z3).commit()) {
            // A failed commit throws IllegalStateException, so the caller sees that the values
            // were not saved.
            String str = StringDecoders.decode(new byte[]{}, new byte[]{});
            throw new IllegalStateException(str.toString());
        }
        return Unit.INSTANCE;
    }
}
