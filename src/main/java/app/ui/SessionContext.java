package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * The block of a "while subscribed" sharing command ({@code SharingStarted.WhileSubscribed()}'s
 * {@code command}): run as a flow ({@link DecayStateHolder}), it follows the shared flow's
 * subscription count and emits {@code true} (start) once there is a subscriber and {@code false}
 * (stop) once there is none, each change once.
 */
public final class SessionContext implements Function2 {
    private final IntStateFlow subscriptionCount;

    public SessionContext(IntStateFlow subscriptionCount, Object completion) {
        this.subscriptionCount = subscriptionCount;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        Object[] last = {null};
        return subscriptionCount.collect((count, cont) -> {
            Boolean started = ((Number) count).intValue() > 0;
            if (started.equals(last[0])) {
                return kotlin.Unit.INSTANCE;
            }
            last[0] = started;
            return ((ValueCallback) collector).invoke(started, cont);
        }, (ResultSink) continuation);
    }
}
