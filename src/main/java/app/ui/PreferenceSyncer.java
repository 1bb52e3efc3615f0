/*
 * Suspend lambda that reads the alarm, phone-call and voice-call settings from a SaveSlotStore and
 * checks whether they differ from the property setter's values or from the stored shared
 * preferences. It records the result in the holder flag and then writes all three values to the
 * setter. create copies the store and flag into a new instance and keeps its argument in apply,
 * which invokeSuspend reads as the setter.
 */
package app.ui;

import kotlin.Unit;
import android.content.Context;

import java.util.List;
import java.util.Map;

public final class PreferenceSyncer extends ArityLambda implements TwoArgFunction {
    public Object apply;
    public final SaveSlotStore $context;
    public final BooleanFlag $holder;

    public PreferenceSyncer(SaveSlotStore store, BooleanFlag flag, ResultSink resultSink) {
        super(2, resultSink);
        this.$context = store;
        this.$holder = flag;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        PreferenceSyncer sync = new PreferenceSyncer(this.$context, this.$holder, resultSink);
        sync.apply = obj;
        return sync;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        return ((PreferenceSyncer) create((ResultSink) obj2, (PropertySetter) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        PropertySetter setter = (PropertySetter) apply;
        SaveSlotStore store = this.$context;
        InterruptionAvoidanceConfig config = SaveSlotStore.readSettings(store, setter);
        boolean alarm = config.alarm;
        boolean phoneCall = config.phoneCall;
        boolean voiceCall = config.voiceCall;
        List safeList = ListFactory.asList(new AppLabel[]{new AppLabel(SaveSlotStore.ALARM_KEY, Boolean.valueOf(alarm)), new AppLabel(SaveSlotStore.PHONE_CALL_KEY, Boolean.valueOf(phoneCall)), new AppLabel(SaveSlotStore.VOICE_CALL_KEY, Boolean.valueOf(voiceCall))});
        Context context = store.context;
        boolean changed = false;
        // Takes a snapshot of all stored preferences before any comparison. Mode 0 is
        // Context.MODE_PRIVATE.
        Map<String, ?> all = context.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).getAll();
        // Changed when a current value differs from the setter or from the stored preferences
        for (AppLabel entry : (List<AppLabel>) safeList) {
            NamedKey key = (NamedKey) entry.key;
            Boolean expected = (Boolean) entry.value;
            Object current;
            // A read that throws becomes a failure value and is then treated as null before the
            // comparison.
            try {
                current = (Boolean) setter.get(key);
            } catch (Throwable e) {
                current = ComposeSupport.createFailure(e);
            }
            if (current instanceof ResultFailure) {
                current = null;
            }
            if (!Checks.areEqual(current, expected)) {
                changed = true;
                // Stops at the first mismatch, so the remaining keys are not read.
                break;
            }
        }
        if (!changed) {
            // Checked only when the setter already matches. A mismatch in any one of the three
            // stored preference entries counts as a change.
            if (!Checks.areEqual(all.get(StringDecoders.decode(new byte[]{}, new byte[]{})), Boolean.valueOf(alarm)) || !Checks.areEqual(all.get(StringDecoders.decode(new byte[]{}, new byte[]{})), Boolean.valueOf(phoneCall)) || !Checks.areEqual(all.get(StringDecoders.decode(new byte[]{}, new byte[]{})), Boolean.valueOf(voiceCall))) {
                changed = true;
            }
        }
        // Set before the writes, so the flag reports whether the setter or the preferences
        // disagreed beforehand.
        this.$holder.value = changed;
        // All three values are written even when nothing changed.
        for (AppLabel entry : (List<AppLabel>) safeList) {
            setter.set((NamedKey) entry.key, (Boolean) entry.value);
        }
        return Unit.INSTANCE;
    }
}
