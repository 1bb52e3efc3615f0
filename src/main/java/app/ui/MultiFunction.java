package app.ui;

public final class MultiFunction extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final UnaryFunction action;

    public MultiFunction(UnaryFunction function, int i) {
        super(1);
        this.kind = i;
        this.action = function;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                EditScope scope = (EditScope) obj;
                this.action.invoke(scope);
                scope.apply();
                return VoidResult.INSTANCE;
            default:
                Subscriber subscriber = (Subscriber) obj;
                long j = 0;
                synchronized (Registry.LOCK) {
                    j = Registry.nextId;
                    Registry.nextId = 1 + j;
                }
                UnaryFunction function = this.action;
                return new Subscription(j, subscriber, function);
        }
    }
}
