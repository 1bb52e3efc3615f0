package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CompletionHandler extends LambdaBase implements Function1 {
    public final int variant;
    public final DragState $job;
    public final ValueProvider4 $modeEnabled;

    public CompletionHandler(DragState job, ValueProvider4 modeEnabled, int variant) {
        super(1);
        this.variant = variant;
        this.$job = job;
        this.$modeEnabled = modeEnabled;
    }

    @Override
    public final Object invoke(Object cause) {
        Throwable throwable = (Throwable) cause;
        switch (this.variant) {
            case 0:
                break;
            default:
                if (!this.$job.isCompleted()) {
                    this.$modeEnabled.invoke();
                }
                return Unit.INSTANCE;
        }
        if (!this.$job.isCompleted()) {
            this.$modeEnabled.invoke();
        }
        return Unit.INSTANCE;
    }
}
