package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The main screen scaffold's bottom-bar slot: the bottom tab bar ({@link MathUtils#stepControl}, the first
 * commit's BottomTabBar), its selected tab the outer page and a tap moving the page to the tab's id; it also
 * holds the screen's back handling. The
 * three states hold the back actions its pages put there (a {@code Function0} or null). The back gesture takes the
 * steps of the top bar's back button ({@link DelayedAction}, over the same states): it first clears
 * {@code pageState} (the settings page's expanded header), then {@code titleState}; else, off the first page or
 * while the close action is set, it runs {@link SnapshotFactory#animation} (the same {@link ActionTask} kind 7 the
 * last page runs): the page's action if set, else back to the first page.
 */
public final class QueryEffectRunner implements TwoArgFunction {
    public final MutableValue previousAction;
    public final MutableValue nextAction;
    public final MutableValue closeAction;
    public final AnimationSpec pagerState;
    public final MutableValue titleState;
    public final MutableValue pageState;

    public QueryEffectRunner(MutableValue previousAction, MutableValue nextAction, MutableValue closeAction, AnimationSpec pagerState,
            MutableValue titleState, MutableValue pageState) {
        this.previousAction = previousAction;
        this.nextAction = nextAction;
        this.closeAction = closeAction;
        this.pagerState = pagerState;
        this.titleState = titleState;
        this.pageState = pageState;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean enabled = BandSetFactory.isSet(pageState) || BandSetFactory.isSet(titleState) || pagerState.intValue() > 0
                || closeAction.getValue() != null;
        composer.startReplaceGroup(-1224400529);
        boolean changed = composer.changed(previousAction) | composer.changed(nextAction) | composer.changed(closeAction)
                | composer.changed(pagerState) | composer.changed(pageState) | composer.changed(titleState);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == SharedHolder.sharedInstance) {
            ActionTask back = new ActionTask(previousAction, nextAction, closeAction, pagerState);
            remembered = (ValueProvider4) () -> {
                if (BandSetFactory.isSet(pageState)) {
                    pageState.setValue(Boolean.FALSE);
                } else if (BandSetFactory.isSet(titleState)) {
                    titleState.setValue(Boolean.FALSE);
                } else {
                    back.invoke();
                }
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        AudioAttributesFactory.backHandler((ValueProvider4) remembered, Boolean.valueOf(enabled), composer, 0);
        composer.startReplaceGroup(5004770);
        boolean pageChanged = composer.changed(pagerState);
        Object onTabSelected = composer.rememberedValue();
        if (pageChanged || onTabSelected == SharedHolder.sharedInstance) {
            onTabSelected = (Function1) id -> {
                pagerState.setIntValue(((Number) id).intValue());
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onTabSelected);
        }
        composer.endReplaceGroup();
        MathUtils.stepControl(pagerState.intValue(), (Function1) onTabSelected, NoOpModifier.INSTANCE, composer, 0);
        return Unit.INSTANCE;
    }
}
