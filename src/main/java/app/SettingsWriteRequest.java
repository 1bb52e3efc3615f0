package app;

import app.ui.CompletableAwaiter;
import app.ui.SaveSlotStore;
import app.ui.SettingsSnapshot;
import app.ui.StateTransform;

import kotlin.Unit;

/**
 * A queued settings write: transform turns the stored settings snapshot into the new one, which
 * is stored; awaiter completes when it is written (or with the failure).
 */
public final class SettingsWriteRequest implements Runnable {
    public final SaveSlotStore settings;
    public final StateTransform transform;
    public final CompletableAwaiter awaiter;
    public final Object continuation;
    public final int arity;

    public SettingsWriteRequest(SaveSlotStore settings, StateTransform transform, CompletableAwaiter awaiter, Object continuation, int arity) {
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
                SettingsSnapshot next = (SettingsSnapshot) transform.apply(SaveSlotStore.readSnapshot(settings, (app.ui.PropertySetter) preferences));
                SaveSlotStore.writeSnapshot((app.ui.PropertySetter) preferences, next);
                return Unit.INSTANCE;
            });
            awaiter.complete(Unit.INSTANCE);
        } catch (Throwable failure) {
            awaiter.completeExceptionally(failure);
        }
    }
}
