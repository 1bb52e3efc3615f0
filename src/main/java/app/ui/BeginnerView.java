package app.ui;

import kotlin.Unit;

/**
 * The beginner mode's settings (the section picker's BEGINNER item; the code names no other place for them): the first
 * commit's list of cards ({@link SettingsBuilder}: the status card, the presets and strength, the fine tuning, the peak
 * protection, the other settings, the professional mode's row) in a lazy column, over the view model's beginner settings,
 * the output device's slot, the app's language mode and the post-EQ's status. What nothing in the cut fills (the status
 * card's chips and flag, the custom text) starts at its plainest value; the settings' advanced rows show once their switch
 * turns them on. The code keeps the beginner settings, and derives the profile from them, only in the beginner mode, and
 * its way into that mode is lost: opening the section turns the shown profile to it, and the last card's row back to the
 * professional mode, as the first commit's SyncRetryCoroutine does.
 */
public final class BeginnerView {
    private BeginnerView() {
    }

    public static void content(PlaybackController controller, ChainedElement modifier, Composer composer) {
        composer.startReplaceGroup(-1009275163);
        boolean localized = composer.consume(CodeTables.registry) == Mode.PRIMARY;
        MutableValue config = StateFactory.createState(controller.options, controller.options.getValue(), null, composer, 0, 2);
        MutableValue slot = StateFactory.createState(controller.eqSettingsState, controller.eqSettingsState.getValue(), null, composer, 0, 2);
        MutableValue mode = StateFactory.createState(controller.eventLog.modeFlow, controller.eventLog.modeFlow.getValue(), null, composer, 0, 2);
        MutableValue status = StateFactory.createState(controller.curveState, controller.curveState.getValue(), null, composer, 0, 2);
        MutableValue chips = StateFactory.rememberMutable(null, composer);
        MutableValue flag = StateFactory.rememberMutable(Boolean.FALSE, composer);
        MutableValue custom = StateFactory.rememberMutable(null, composer);
        MutableValue advanced = StateFactory.rememberMutable(Boolean.FALSE, composer);
        ValueProvider4 professional = () -> switchTo(controller, Status.PROFESSIONAL);
        UiHelpers.launchEffect(composer, (kotlin.jvm.functions.Function2) (scope, next) -> switchTo(controller, Status.BEGINNER), Unit.INSTANCE);
        SettingsBuilder cards = new SettingsBuilder(localized, StringDecoders.decode(new byte[]{}, new byte[]{}), controller, chips, flag, slot, mode, config,
                false, (Boolean) advanced.getValue(), custom, advanced, status, professional);
        ComposeSupport.renderToolbarSpaceBetween(modifier, null, null, null, null, null, true, null, cards, composer, 0, 190);
        composer.endReplaceGroup();
    }

    /** Turns the shown profile to the tuning mode {@code target}, unless it is in it, as the first commit's SyncRetryCoroutine does. */
    private static Object switchTo(PlaybackController controller, Status target) {
        SavedAudioState snapshot = controller.repository.currentSnapshot();
        if (snapshot != null && snapshot.resolveProfile().tuningMode != target) {
            CoroutineBuilders.launch(ScopeProvider.scopeOf(controller), null, new SyncRetryCoroutine(controller,
                    (AudioDeviceSlot) controller.eqSettingsState.getValue(), target, snapshot.resolveProfile(), null), 3);
        }
        return Unit.INSTANCE;
    }
}
