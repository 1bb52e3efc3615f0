package app.ui;

import kotlin.Unit;

import com.zaldenex.app.MainActivity;

/**
 * The main activity's content inside the app theme: the locals of the current stats, around the
 * main screen (shown once {@code shown} is true).
 */
public final class StartupLambda implements TwoArgFunction {
    public final MutableValue stats;
    public final MutableValue shown;
    public final ContextProvider scope;
    public final SaveSlotStore settings;
    public final MainActivity activity;
    public final int kind;

    public StartupLambda(MutableValue stats, MutableValue shown, ContextProvider scope, SaveSlotStore settings, MainActivity activity, int kind) {
        this.stats = stats;
        this.shown = shown;
        this.scope = scope;
        this.settings = settings;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiHelpers.ProvideLocals(CodeTables.registry.lookup((UiStatsState) stats.getValue()),
                    Composables.composableLambda(-1170291214, new ContentLambda5(shown, scope, settings, activity), composer), composer, 56);
        }
        return Unit.INSTANCE;
    }
}
