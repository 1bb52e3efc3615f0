package app;

import app.ui.CompletableAwaiter;
import app.ui.SaveSlotStore;
import app.ui.InterruptionAvoidanceConfig;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * A queued settings write: transform turns the stored interruption-avoidance settings into the new
 * ones, which are stored; awaiter completes when it is written (or with the failure).
 */
public final class SettingsWriteRequest implements Runnable {
    public final SaveSlotStore settings;
    public final Function1 transform;
    public final CompletableAwaiter awaiter;
    public final Object continuation;
    public final int arity;

    public SettingsWriteRequest(SaveSlotStore settings, Function1 transform, CompletableAwaiter awaiter, Object continuation, int arity) {
        this.settings = settings;
        this.transform = transform;
        this.awaiter = awaiter;
        this.continuation = continuation;
        this.arity = arity;
    }

    @Override
    public void run() {
        try {
            settings.core().edit(preferences -> {
                app.ui.PropertySetter setter = (app.ui.PropertySetter) preferences;
                InterruptionAvoidanceConfig next = (InterruptionAvoidanceConfig) transform.invoke(SaveSlotStore.readSettings(settings, setter));
                setter.set(SaveSlotStore.ALARM_KEY, next.alarm);
                setter.set(SaveSlotStore.PHONE_CALL_KEY, next.phoneCall);
                setter.set(SaveSlotStore.VOICE_CALL_KEY, next.voiceCall);
                return Unit.INSTANCE;
            });
            awaiter.complete(Unit.INSTANCE);
        } catch (Throwable failure) {
            awaiter.completeExceptionally(failure);
        }
    }
}
