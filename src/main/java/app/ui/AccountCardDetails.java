package app.ui;

/** The details of the account card. */
public final class AccountCardDetails extends LambdaBase.Content implements TwoArgFunction, TripleFunction {
    public final boolean secondaryLanguage;
    public final Object account;
    public final long activeColor;
    public final MutableValue accountState;
    public final MutableValue toggleState;
    public final MutableValue settingsState;
    public final Object onViewLogs;
    public final Object context;

    public AccountCardDetails(boolean secondaryLanguage, Object account, long activeColor, MutableValue accountState, MutableValue toggleState, MutableValue settingsState, Object onViewLogs, Object context) {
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
    protected void content(Composer composer) {
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, this.activeColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    }
}
