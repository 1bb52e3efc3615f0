/*
 * Starts, as a resumable coroutine, collection of the service's settings slot flow with a
 * ServiceTask as collector. label records progress: 0 means not started, 1 means collection was
 * started and the body is resuming, and any other value raises IllegalStateException.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.zaldenex.app.service.BgSyncService;

public final class ServiceStartLambda extends ArityLambda implements TwoArgFunction {
    public int label;

    public final BgSyncService service;

    public ServiceStartLambda(final BgSyncService coroutine, final ResultSink c) {
        super(2, c);
        this.service = coroutine;
    }

    @Override
    public final ResultSink create(final ResultSink resultSink, final Object obj) {
        return new ServiceStartLambda(this.service, resultSink);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        ContextProvider coroutineScope = (ContextProvider) scope;
        return ((ServiceStartLambda) create((ResultSink) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            DefaultValues.throwOnFailure(o);
        } else {
            DefaultValues.throwOnFailure(o);
            final BgSyncService service = this.service;
            final SaveSlotStore appSettings = service.appSettings;
            // An unset appSettings is reported through throwUninitialized, and the throw null
            // after it raises a NullPointerException if that call returns.
            if (appSettings == null) {
                Preconditions.throwUninitialized(StringDecoders.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            final ServiceTask serviceTask = new ServiceTask(service, 1);
            // label is set before collect so that, if collect suspends, the later resumption
            // enters the label 1 branch and just finishes.
            this.label = 1;
            if (appSettings.slotFlow.collect(serviceTask, this) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
