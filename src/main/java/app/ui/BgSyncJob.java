/*
 * Coroutine body that drains the service's spatialUpdates channel. For each SpatialTarget it posts
 * a BackgroundTask to the service's engine queue and awaits a CompletableAwaiter before asking for
 * the next element. It is a hand-built state machine: state, cursor and scope carry the iterator
 * and scope across suspensions. State 1 means it was resumed from hasNext and state 2 means it was
 * resumed from the awaiter. It returns Unit once hasNext yields false.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.zaldenex.app.service.BgSyncService;

public final class BgSyncJob extends SuspendLambda implements Function2 {
    public ChannelIterator cursor;
    public Object scope;
    public int state;
    public final BgSyncService service;

    public BgSyncJob(BgSyncService bgSyncService, ResultSink completion) {
        super(2, completion);
        this.service = bgSyncService;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object obj) {
        BgSyncJob job = new BgSyncJob(this.service, completion);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy through create, so each call runs its own state machine
        // starting at state 0.
        ContextProvider coroutineScope = (ContextProvider) obj;
        return ((BgSyncJob) this.create((ResultSink) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object hasNext;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        BgSyncService service = this.service;
        ContextProvider coroutineScope;
        ChannelIterator channelIterator;
        if (i == 1) {
            channelIterator = this.cursor;
            coroutineScope = (ContextProvider) this.scope;
            // Resumed after hasNext: the resume value is the Boolean answer, rethrown first if it
            // carries a failure.
            ComposeSupport.throwIfError(result);
            hasNext = result;
        } else {
            if (i == 2) {
                channelIterator = this.cursor;
                coroutineScope = (ContextProvider) this.scope;
                // Resumed after the awaiter: its value is not used, and control falls through to
                // ask hasNext again.
                ComposeSupport.throwIfError(result);
            } else if (i == 0) {
                ComposeSupport.throwIfError(result);
                coroutineScope = (ContextProvider) this.scope;
                UpdateChannel eventChannel = service.spatialUpdates;
                channelIterator = new ChannelIterator(eventChannel);
            } else {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            // The fields are saved before each suspending call, because a resumed call re-enters
            // invokeSuspend and locals from before the suspension are gone.
            this.scope = coroutineScope;
            this.cursor = channelIterator;
            this.state = 1;
            hasNext = channelIterator.hasNext(this);
            if (hasNext == suspended) {
                return suspended;
            }
        }

        while ((Boolean) hasNext) {
            SpatialTarget target = (SpatialTarget) channelIterator.next();
            CompletableAwaiter awaiter = new CompletableAwaiter();
            // The awaiter is handed to the task and awaited below, so the next element is not
            // taken until awaitResult returns.
            BackgroundTask task = new BackgroundTask(service, target, coroutineScope, awaiter);
            EngineQueue instantDeliveryQueue = service.engineQueue;
            instantDeliveryQueue.post(task);
            this.scope = coroutineScope;
            this.cursor = channelIterator;
            this.state = 2;
            if (awaiter.awaitResult(this) == suspended) {
                return suspended;
            }
            this.scope = coroutineScope;
            this.cursor = channelIterator;
            this.state = 1;
            hasNext = channelIterator.hasNext(this);
            if (hasNext == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
