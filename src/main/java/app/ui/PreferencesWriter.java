/*
 * Suspend lambda that copies three values from a PropertySetter into shared preferences and
 * commits them. apply2 builds a fresh copy bound to the completion and scope through create, then
 * runs its body at once. The body reads the float, int and string entries in turn. A read that
 * throws, or that yields null, leaves that preference untouched, and the other values are written
 * under decoded keys. A failed commit ends in an IllegalStateException.
 */
package app.ui;

import kotlin.Unit;
import android.content.SharedPreferences;

public final class PreferencesWriter extends ArityLambda implements TwoArgFunction {
    public final PropertySetter flow;
    public final SaveSlotStore host;
    public Object result;

    public PreferencesWriter(SaveSlotStore saveSlotStore, PropertySetter propertySetter, ResultSink resultSink) {
        super(2, resultSink);
        this.host = saveSlotStore;
        this.flow = propertySetter;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        PreferencesWriter preferencesWriterCreate = new PreferencesWriter(this.host, this.flow, completion);
        preferencesWriterCreate.result = value;
        return preferencesWriterCreate;
    }

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object p1, Object p2) {
        ContextProvider scope = (ContextProvider) p1;
        PreferencesWriter writer = (PreferencesWriter) create((ResultSink) p2, scope);
        writer.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PropertySetter propertySetter = this.flow;
        ComposeSupport.throwIfError(obj);
        ContextProvider scope = (ContextProvider) this.result;
        // The preferences file is opened with mode 0, and edits stay in the editor until commit.
        SharedPreferences.Editor editor = this.host.context.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).edit();
        Object obj2;
        try {
            // The cast is inside the try, so a value of the wrong type is caught as well and
            // turned into a Failure.
            obj2 = (Float) propertySetter.get(SaveSlotStore.KEY_FLOAT);
        } catch (Throwable e) {
            obj2 = ComposeSupport.createFailure(e);
        }
        // A Failure maps to null, so a failed read only skips this key, and the int and string are
        // still written.
        Number floatValue = (Float) (obj2 instanceof Failure ? null : obj2);
        if (floatValue != null) {
            editor.putFloat(StringDecoders.decode(new byte[]{}, new byte[]{}), floatValue.floatValue());
        }
        Object obj3;
        try {
            obj3 = (Integer) propertySetter.get(SaveSlotStore.KEY_INT);
        } catch (Throwable e) {
            obj3 = ComposeSupport.createFailure(e);
        }
        // Same rule for the int entry: a throw or a null leaves its preference as it was.
        Number intValue = (Integer) (obj3 instanceof Failure ? null : obj3);
        if (intValue != null) {
            editor.putInt(StringDecoders.decode(new byte[]{}, new byte[]{}), intValue.intValue());
        }
        Object obj4;
        try {
            obj4 = (String) propertySetter.get(SaveSlotStore.KEY_STRING);
        } catch (Throwable e) {
            obj4 = ComposeSupport.createFailure(e);
        }
        // Same rule for the string entry.
        String stringValue = (String) (!(obj4 instanceof Failure) ? obj4 : null);
        if (stringValue != null) {
            editor.putString(StringDecoders.decode(new byte[]{}, new byte[]{}), stringValue);
        }
        // commit reports success as a boolean; false is turned into an exception rather than being
        // ignored.
        if (!editor.commit()) {
            String message = StringDecoders.decode(new byte[]{}, new byte[]{});
            throw new IllegalStateException(message.toString());
        }
        return Unit.INSTANCE;
    }
}
