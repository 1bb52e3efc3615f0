package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MultiFunction extends LambdaBase implements Function1 {
    public final int kind;
    public final Function1 action;

    public MultiFunction(Function1 function, int i) {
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
                return Unit.INSTANCE;
            default:
                Subscriber subscriber = (Subscriber) obj;
                long j = 0;
                synchronized (Registry.LOCK) {
                    j = Registry.nextId;
                    Registry.nextId = 1 + j;
                }
                Function1 function = this.action;
                return new Subscription(j, subscriber, function);
        }
    }
}
