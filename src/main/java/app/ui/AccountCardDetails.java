package app.ui;

import kotlin.Unit;

/** The details of the account card. */
public final class AccountCardDetails extends LambdaBase implements TwoArgFunction, TripleFunction {
    public final boolean secondaryLanguage;
    public final Object account;
    public final long activeColor;
    public final MutableValue accountState;
    public final MutableValue toggleState;
    public final MutableValue settingsState;
    public final Object onViewLogs;
    public final Object context;

    public AccountCardDetails(boolean secondaryLanguage, Object account, long activeColor, MutableValue accountState, MutableValue toggleState, MutableValue settingsState, Object onViewLogs, Object context) {
        super(2);
        this.secondaryLanguage = secondaryLanguage;
        this.account = account;
        this.activeColor = activeColor;
        this.accountState = accountState;
        this.toggleState = toggleState;
        this.settingsState = settingsState;
        this.onViewLogs = onViewLogs;
        this.context = context;
    }

    @Override
    public Object apply2(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue() >> 3);
        return Unit.INSTANCE;
    }

    private void render(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, this.activeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    }
}
