/*
 * Coroutine body that copies up to four values (a string, two integers and a boolean) from a
 * PropertySetter into one SharedPreferences file of the store's context and commits them
 * synchronously. Each value is read separately. A read that throws or yields null is skipped, so
 * that preference keeps its old value. create builds a fresh instance bound to a scope, and apply2
 * runs that instance at once. A failed commit ends the call with an IllegalStateException.
 */
package app.ui;

import kotlin.Unit;
import android.content.SharedPreferences;

public final class PreferencesWriter3 extends SuspendLambda implements TwoArgFunction {
    public final PropertySetter $configData;
    public final SaveSlotStore $storage;
    public Object scope;

    public PreferencesWriter3(SaveSlotStore saveSlotStore, PropertySetter propertySetter, ResultSink continuation) {
        super(2, continuation);
        this.$storage = saveSlotStore;
        this.$configData = propertySetter;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object value) {
        PreferencesWriter3 writer = new PreferencesWriter3(this.$storage, this.$configData, continuation);
        writer.scope = value;
        return writer;
    }

    /**
     * Runs the new instance's body at once with Unit as input and discards its result; Unit is
     * returned unless the body throws.
     */
    @Override
    public final Object apply2(Object p1, Object p2) {
        ((PreferencesWriter3) create((ResultSink) p2, (ContextProvider) p1)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PropertySetter configData = this.$configData;
        // Rethrows if the coroutine was resumed with a failure, before any preference is touched.
        ComposeSupport.throwIfError(obj);
        ContextProvider coroutineScope = (ContextProvider) this.scope;
        SharedPreferences.Editor edit = this.$storage.context.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).edit();
        Object textResult;
        // A throwing getValue or a failed cast is wrapped as a Failure instead of propagating, and
        // is then treated like a missing value.
        try {
            textResult = (String) configData.getValue(SaveSlotStore.TEXT_KEY);
        } catch (Throwable e) {
            textResult = ComposeSupport.wrapError(e);
        }
        String text = (String) (!(textResult instanceof Failure) ? textResult : null);
        if (text != null) {
            edit.putString(StringDecoders.decode(new byte[]{}, new byte[]{}), text);
        }
        Object firstResult;
        try {
            firstResult = (Integer) configData.getValue(SaveSlotStore.FIRST_NUMBER_KEY);
        } catch (Throwable e) {
            firstResult = ComposeSupport.wrapError(e);
        }
        Integer firstNumber = (Integer) (!(firstResult instanceof Failure) ? firstResult : null);
        if (firstNumber != null) {
            edit.putInt(StringDecoders.decode(new byte[]{}, new byte[]{}), firstNumber.intValue());
        }
        Object secondResult;
        try {
            secondResult = (Integer) configData.getValue(SaveSlotStore.SECOND_NUMBER_KEY);
        } catch (Throwable e) {
            secondResult = ComposeSupport.wrapError(e);
        }
        Integer secondNumber = (Integer) (!(secondResult instanceof Failure) ? secondResult : null);
        if (secondNumber != null) {
            edit.putInt(StringDecoders.decode(new byte[]{}, new byte[]{}), secondNumber.intValue());
        }
        Object flagResult;
        try {
            flagResult = (Boolean) configData.getValue(SaveSlotStore.FLAG_KEY);
        } catch (Throwable e) {
            flagResult = ComposeSupport.wrapError(e);
        }
        Boolean flag = (Boolean) (!(flagResult instanceof Failure) ? flagResult : null);
        if (flag != null) {
            edit.putBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), flag.booleanValue());
        }
        // commit writes synchronously and returns false on failure, which is turned into an
        // exception here.
        if (edit.commit()) {
            return Unit.INSTANCE;
        }
        throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
    }
}
