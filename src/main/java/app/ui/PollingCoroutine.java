/*
 * A polling loop that runs while the coroutine scope passed to create stays active. Every 800 ms
 * it counts a tick. When the controller's requested options exist, are enabled and the controller
 * is started, it calls reapplyIfOverridden. Once at least 20 ticks have passed, it also calls
 * applyConfig and resets the count. The counter and scope live in fields, so the loop survives
 * each suspension at delay and resumes through invokeSuspend with label 1.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PollingCoroutine extends ArityLambda implements TwoArgFunction {
    public int delayCount;
    public Object flow;
    public int label;
    public final VivoAudioController owner;

    public PollingCoroutine(VivoAudioController owner, ResultSink resultSink) {
        super(2, resultSink);
        this.owner = owner;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        // The receiver becomes the scope that every isActive check reads.
        PollingCoroutine c3 = new PollingCoroutine(this.owner, resultSink);
        c3.flow = obj;
        return c3;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider continuationVar = (ContextProvider) obj;
        return ((PollingCoroutine) create((ResultSink) obj2, continuationVar)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        ContextProvider continuationVar;
        int i2;
        // Resuming after a delay restores the tick count and scope saved just before suspending.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{},
                        new byte[]{}));
            }
            i2 = this.delayCount;
            continuationVar = (ContextProvider) this.flow;
            ComposeSupport.throwIfError(obj);
        } else {
            ComposeSupport.throwIfError(obj);
            continuationVar = (ContextProvider) this.flow;
            i2 = 0;
            // A scope that is already inactive ends the body before the first delay.
            if (!CoroutineBuilders.isActive(continuationVar)) {
                return Unit.INSTANCE;
            }
            // Saved before the delay because a suspended delay resumes through a new invokeSuspend
            // call, which only sees these fields.
            this.flow = continuationVar;
            this.delayCount = i2;
            this.label = 1;
            if (Composables.delay(800L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        // Every 800 ms the requested options are re-checked; every 20th tick they are applied again.
        do {
            // Ticks are counted even while the options are disabled or the controller is stopped,
            // so a count past 20 makes the first enabled tick apply at once.
            i2++;
            VivoAudioController controller = this.owner;
            DisplayOptions options = controller.requestedConfig;

            if (options != null && options.enabled && controller.started) {
                this.owner.reapplyIfOverridden(StringDecoders.decode(new byte[]{},
                        new byte[]{}));

                // At 800 ms per tick, a full apply happens about every 16 seconds while the
                // options stay enabled.
                if (i2 >= 20) {
                    this.owner.applyConfig(options);
                    i2 = 0;
                }
            }

            if (!CoroutineBuilders.isActive(continuationVar)) {
                return Unit.INSTANCE;
            }

            this.flow = continuationVar;
            this.delayCount = i2;
            this.label = 1;
        } while (Composables.delay(800L, this) != coroutineSingletons);
        return coroutineSingletons;
    }
}
