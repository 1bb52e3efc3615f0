package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Recomposes {@link UiHelpers3#AccountCard}. */
public final class AccountCardRestart extends LambdaBase implements TwoArgFunction {
    public final AccountState account;
    public final Function1 onToggle;
    public final Function1 onSettings;
    public final ActionHandler onViewLogs;
    public final ChainedElement modifier;
    public final int changed;

    public AccountCardRestart(AccountState account, Function1 onToggle, Function1 onSettings, ActionHandler onViewLogs, ChainedElement modifier, int changed) {
        super(2);
        this.account = account;
        this.onToggle = onToggle;
        this.onSettings = onSettings;
        this.onViewLogs = onViewLogs;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        UiHelpers3.AccountCard(account, onToggle, onSettings, onViewLogs, modifier, c, ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
