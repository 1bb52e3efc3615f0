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
    }

    @Override
    public final Object invoke() {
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
