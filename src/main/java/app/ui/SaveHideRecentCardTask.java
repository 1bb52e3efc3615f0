package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Saves, off the main thread, whether the app hides from the recent apps: in the preferences that the main activity
 * reads as it starts ({@link DataStoreProvider#isActivityFlagSet}, its name and key hidden), and in the view model.
 */
public final class SaveHideRecentCardTask extends ArityLambda implements TwoArgFunction {
    public final PlaybackController controller;
    public final boolean hidden;

    public SaveHideRecentCardTask(PlaybackController controller, boolean hidden, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.hidden = hidden;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SaveHideRecentCardTask(this.controller, this.hidden, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((SaveHideRecentCardTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.controller.application.getSharedPreferences(StringDecoders.decode(new byte[]{}, new byte[]{}), 0).edit()
                .putBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), this.hidden).apply();
        this.controller.setRecentCardHidden(this.hidden);
        return Unit.INSTANCE;
    }
}
