package app.ui;

import kotlin.Unit;

public final class ActionLambda extends LambdaBase implements ValueProvider4, kotlin.jvm.functions.Function1 {
    public final int kind;
    public final StateHolder8 $context;
    public final CoordinatingScrollHelper $action;

    public ActionLambda(StateHolder8 context, CoordinatingScrollHelper action, int kind) {
        super(0);
        this.kind = kind;
        this.$context = context;
        this.$action = action;
        this.launcher = null;
        this.draft = null;
        this.onChange = null;
        this.onCommit = null;
    }

    /** The launcher the haptics card's banner starts (PrefsRowContent, kind 2); null for the text toolbar's actions. */
    public final ActionHandler5 launcher;

    /**
     * The haptics card's banner click: starts {@code launcher} with the permission it asks for (its name hidden, as
     * the cut's strings are).
     */
    public ActionLambda(ActionHandler5 launcher, int kind) {
        super(0);
        this.kind = kind;
        this.$context = null;
        this.$action = null;
        this.launcher = launcher;
        this.draft = null;
        this.onChange = null;
        this.onCommit = null;
    }

    /** The DAP card's feature switches ({@link ItemRowContent}, kinds 6-13): the edited settings, their latest change and commit handlers. */
    public final MutableValue draft;
    public final MutableValue onChange;
    public final MutableValue onCommit;

    public ActionLambda(MutableValue draft, MutableValue onChange, MutableValue onCommit, int kind) {
        super(1);
        this.kind = kind;
        this.$context = null;
        this.$action = null;
        this.launcher = null;
        this.draft = draft;
        this.onChange = onChange;
        this.onCommit = onCommit;
    }

    /**
     * A DAP feature switch turned (kinds 6-13: the secondary, tertiary, accent, highlight, warning, extra, additional and
     * reversible features, the fields ProfileConfig names them under): the latest settings with the feature as the switch
     * now stands go to the latest change handler, then to the latest commit handler.
     */
    @Override
    public final Object invoke(Object checked) {
        boolean on = (Boolean) checked;
        ProfileConfig c = (ProfileConfig) this.draft.getValue();
        int field = this.kind == 6 ? 15 : this.kind == 7 ? 13 : this.kind == 8 ? 10 : this.kind == 9 ? 17 : this.kind == 10 ? 19
                : this.kind == 11 ? 21 : this.kind == 12 ? 26 : 30;
        ProfileConfig edited = ProfileConfig.copy(c, false, false, false, 0, 0, null, 0, 0, 0, 0, on, 0, 0, on, 0, on, 0, on, 0, on, 0, on, null, 0, 0,
                0, on, 0.0f, 0.0f, 0.0f, on, null, 0, 0, ~(1 << field), 3);
        ((kotlin.jvm.functions.Function1) this.onChange.getValue()).invoke(edited);
        ((kotlin.jvm.functions.Function1) this.onCommit.getValue()).invoke(edited);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        if (this.launcher != null) {
            this.launcher.launch(StringDecoders.decode(new byte[]{}, new byte[]{}));
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                this.$action.cut();
                CoroutineBuilders.close(this.$context);
                return Unit.INSTANCE;
            case 1:
                {
                    this.$action.copy(false);
                    CoroutineBuilders.close(this.$context);
                    return Unit.INSTANCE;
                }
            case 2:
                this.$action.paste();
                CoroutineBuilders.close(this.$context);
                return Unit.INSTANCE;
            case 3:
                this.$action.selectAll();
                CoroutineBuilders.close(this.$context);
                return Unit.INSTANCE;
            default:
                {
                    LambdaBase autofill = this.$action.autofillAction;
                    if (autofill != null) {
                        ((ValueProvider4) autofill).invoke();
                    }
                    CoroutineBuilders.close(this.$context);
                    return Unit.INSTANCE;
                }
        }
    }
}
