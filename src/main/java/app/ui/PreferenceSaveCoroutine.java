/*
 * Coroutine body that stores an enabled flag, first in shared preferences and then through a
 * data-store update on a service taken from the host's context. It has two states: label 0 runs
 * the work and label 1 resumes after the update suspended. apply2 builds a fresh instance through
 * create and starts it.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.content.Context;

public final class PreferenceSaveCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;
    public final PlaybackController host;
    public final boolean enabled;

    @Override
    public final Object apply2(final Object o, final Object o2) {
        final ContextProvider scope = (ContextProvider) o;
        return ((PreferenceSaveCoroutine) this.create((ResultSink) o2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        final Unit unit = Unit.INSTANCE;
        // On label 1 only the resumed result is checked before returning Unit. Any label other
        // than 0 or 1 throws.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            ComposeSupport.throwIfError(o);
            return unit;
        }
        ComposeSupport.throwIfError(o);
        final SaveSlotStore eventLog = this.host.eventLog;
        final boolean enabled = this.enabled;
        // Set before the suspending call so that a resumption lands in the label-1 branch.
        this.label = 1;
        final Context context = eventLog.context;
        try {
            // Mode 0 is Context.MODE_PRIVATE, and apply commits to disk asynchronously.
            context.getSharedPreferences(SaveSlotStore.PREFS_NAME, 0).edit().putBoolean(SaveSlotStore.KEY_ENABLED.name, enabled).apply();
        } catch (Exception e) {
            // Best effort; the data store below is still updated.
        }
        final Object result = Helpers.updateData(ServiceLocator.getService(context), new SuspendCollector(enabled, null), this);
        // This returns COROUTINE_SUSPENDED when the update suspends; otherwise the update finished
        // at once and Unit is returned.
        if ((result != suspended ? unit : result) == suspended) {
            return suspended;
        }
        return unit;
    }

    public PreferenceSaveCoroutine(final PlaybackController host, final boolean enabled, final ResultSink resultSink) {
        super(2, resultSink);
        this.host = host;
        this.enabled = enabled;
    }

    @Override
    public final ResultSink create(final ResultSink resultSink, final Object o) {
        return new PreferenceSaveCoroutine(this.host, this.enabled, resultSink);
    }
}
