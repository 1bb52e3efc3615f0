/*
 * Coroutine body that saves AI settings in two places. It first writes the provider name, API key,
 * base URL, model and custom system prompt to the SharedPreferences file SaveSlotStore.PREFS_NAME.
 * apply queues that write, and any exception thrown while building it is dropped. It then stores
 * the same settings through BandSetFactory.edit with a SaveSettingsBlock, on the service that
 * ServiceLocator returns for the context. If that call suspends, the later resume in state 1 only
 * rethrows a failure or finishes.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.content.Context;

public final class SavePrefsCoroutine extends ArityLambda implements TwoArgFunction {
    public int state;
    public final PlaybackController owner;
    public final AiSettings settings;

    public SavePrefsCoroutine(PlaybackController playbackController, AiSettings aiSettingsVar, ResultSink resultSink) {
        super(2, resultSink);
        owner = playbackController;
        settings = aiSettingsVar;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        return new SavePrefsCoroutine(owner, settings, resultSink);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        return ((SavePrefsCoroutine) create((ResultSink) obj2, (ContextProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        Unit unit = Unit.INSTANCE;
        // State 1 is the resume after edit; any other nonzero state throws.
        if (i != 0) {
            if (i == 1) {
                ComposeSupport.throwIfError(obj);
                return unit;
            }
            throw new IllegalStateException(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
        }
        ComposeSupport.throwIfError(obj);
        SaveSlotStore appSettings = owner.eventLog;
        AiSettings aiSettingsVar = settings;
        // Set before either write, so a resume after the edit goes to the state 1 branch.
        this.state = 1;
        Context context = appSettings.context;

        try {
            // Mode 0 opens the file as private to the app.
            context.getSharedPreferences(SaveSlotStore.PREFS_NAME, 0).edit()
                    .putString(StringDecoders.decode(new byte[]{},
                    new byte[]{}), aiSettingsVar.provider.name())
                    .putString(StringDecoders.decode(new byte[]{},
                    new byte[]{}), aiSettingsVar.apiKey)
                    .putString(StringDecoders.decode(new byte[]{},
                    new byte[]{}), aiSettingsVar.baseUrl)
                    .putString(StringDecoders.decode(new byte[]{},
                    new byte[]{}), aiSettingsVar.model)
                    .putString(StringDecoders.decode(new byte[]{},
                    new byte[]{}), aiSettingsVar.customSystemPrompt).apply();
        } catch (Exception unused) {
        }

        // Runs even when the preferences write failed, so this second store does not depend on the
        // first.
        Object e = BandSetFactory.edit(ServiceLocator.getService(context), new SaveSettingsBlock(aiSettingsVar, null), this);
        if (e == coroutineSingletons) {
            return coroutineSingletons;
        }

        return unit;
    }
}
