package app.ui;

import kotlin.Unit;

/** Recomposes {@link UiHelpers3#AccountCard}. */
public final class AccountCardRestart extends LambdaBase implements TwoArgFunction {
    public final AccountState account;
    public final ValueHandler onToggle;
    public final ValueHandler onSettings;
    public final ActionHandler onViewLogs;
    public final ChainedElement modifier;
    public final int changed;

    public AccountCardRestart(AccountState account, ValueHandler onToggle, ValueHandler onSettings, ActionHandler onViewLogs, ChainedElement modifier, int changed) {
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
