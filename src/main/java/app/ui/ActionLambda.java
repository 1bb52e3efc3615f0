package app.ui;

import kotlin.Unit;

public final class ActionLambda extends LambdaBase implements ValueProvider4 {
    public final int kind;
    public final StateHolder8 $context;
    public final CoordinatingScrollHelper $action;

    public ActionLambda(StateHolder8 context, CoordinatingScrollHelper action, int kind) {
        super(0);
        this.kind = kind;
        this.$context = context;
        this.$action = action;
        this.launcher = null;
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
