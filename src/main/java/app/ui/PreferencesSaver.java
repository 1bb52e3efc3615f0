/*
 * Applies a transformation to the stored interruption-avoidance settings and writes the result
 * back. apply2 makes a fresh copy bound to the given result sink and PropertySetter, then runs
 * invokeSuspend at once. invokeSuspend reads the current settings from the SaveSlotStore, passes
 * them through mapper, and sets the alarm, phone-call and voice-call flags on the setter.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PreferencesSaver extends ArityLambda implements TwoArgFunction {
    public Object data;
    public final Function1 mapper;
    public final SaveSlotStore repository;

    public PreferencesSaver(ResultSink resultSink, Function1 function1, SaveSlotStore appSettings) {
        super(2, resultSink);
        this.mapper = function1;
        this.repository = appSettings;
    }

    @Override // app.ui.AbstractInterface
    public final ResultSink create(ResultSink resultSink, Object obj) {
        PreferencesSaver preferencesSaver = new PreferencesSaver(resultSink, this.mapper, this.repository);
        // The receiver is stored in data because invokeSuspend reads its PropertySetter from
        // there, not from a parameter.
        preferencesSaver.data = obj;
        return preferencesSaver;
    }

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object obj, Object obj2) {
        // The first argument must be a PropertySetter and the second a ResultSink; any other types
        // fail with ClassCastException.
        PreferencesSaver preferencesSaver = (PreferencesSaver) create((ResultSink) obj2, (PropertySetter) obj);
        Unit unit = Unit.INSTANCE;
        preferencesSaver.invokeSuspend(unit);
        return unit;
    }

    @Override // app.ui.AbstractInterface
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through ComposeSupport.throwIfError before any setting is read or
        // written.
        ComposeSupport.throwIfError(obj);
        PropertySetter propertySetter = (PropertySetter) this.data;
        InterruptionAvoidanceConfig settings = SaveSlotStore.readSettings(this.repository, propertySetter);
        // mapper must return an InterruptionAvoidanceConfig; all three of its flags are copied out
        // before the first write.
        InterruptionAvoidanceConfig settings2 = (InterruptionAvoidanceConfig) this.mapper.invoke(settings);
        boolean z = settings2.alarm;
        boolean z2 = settings2.phoneCall;
        boolean z3 = settings2.voiceCall;
        // All three flags are written, including any the mapper left unchanged.
        propertySetter.set(SaveSlotStore.ALARM_KEY, z);
        propertySetter.set(SaveSlotStore.PHONE_CALL_KEY, z2);
        propertySetter.set(SaveSlotStore.VOICE_CALL_KEY, z3);
        return Unit.INSTANCE;
    }
}
