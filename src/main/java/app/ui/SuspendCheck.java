/*
 * Three suspend lambdas share one class, chosen by index: 0 asks a new SaveSlotStore for
 * checkPending, 1 asks for resetSlots, and any other index runs a FileCacheReader on
 * Dispatchers.IO for the context's BitmapLoader. invoke builds a fresh instance with the same
 * index and source and starts it with Unit, so every run begins at label 0. invokeSuspend steps on
 * label: 0 starts the call and moves to 1, 1 takes the resumed result, and any other value throws
 * IllegalStateException.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SuspendCheck extends ArityLambda implements Function1 {
    public final int index;
    public final ContextHolder source;
    public int label;

    public SuspendCheck(ContextHolder contextHolder, ResultSink continuation, int index) {
        super(1, continuation);
        this.index = index;
        this.source = contextHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                // The argument must be the continuation, and this instance's own label is left
                // untouched.
                return new SuspendCheck(source, (ResultSink) obj, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new SuspendCheck(source, (ResultSink) obj, 1).invokeSuspend(Unit.INSTANCE);
            default:
                return new SuspendCheck(source, (ResultSink) obj, 2).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ContextHolder contextHolder = this.source;
        Object coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.index) {
            case 0: {
                switch (this.label) {
                    case 0: {
                        ComposeSupport.throwIfError(result);
                        SaveSlotStore appSettings = new SaveSlotStore(contextHolder.context);
                        // label moves to 1 before the call so that a suspended call resumes into
                        // case 1 with its result.
                        this.label = 1;
                        result = appSettings.checkPending(this);
                        // The suspension marker is passed straight up. Any other value is the
                        // finished result and falls through to the shared tail.
                        if (result == coroutineSingleton) {
                            return coroutineSingleton;
                        }
                        break;
                    }
                    case 1:
                        ComposeSupport.throwIfError(result);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                }
                // Both paths reach this point with result holding the outcome, which must be a
                // Boolean or the cast throws.
                boolean success = (boolean) result;
                // coroutineSingleton is reused as the return variable, so from here on it holds
                // the CleanupResult, not the suspension marker.
                coroutineSingleton = new CleanupResult(success, null, 6);
                return coroutineSingleton;
            }
            case 1: {
                switch (this.label) {
                    case 0: {
                        ComposeSupport.throwIfError(result);
                        // Case 1 mirrors case 0 step for step, calling resetSlots instead of
                        // checkPending.
                        SaveSlotStore appSettings = new SaveSlotStore(contextHolder.context);
                        this.label = 1;
                        result = appSettings.resetSlots(this);
                        if (result == coroutineSingleton) {
                            return coroutineSingleton;
                        }
                        break;
                    }
                    case 1:
                        ComposeSupport.throwIfError(result);
                        break;
                    default:
                        throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                }
                boolean success = (boolean) result;
                coroutineSingleton = new CleanupResult(success, null, 6);
                return coroutineSingleton;
            }
            default: {
                switch (this.label) {
                    case 0:
                        ComposeSupport.throwIfError(result);
                        BitmapLoader cache = BitmapLoader.defaultConfig.forContext(contextHolder.context);
                        this.label = 1;
                        // Whatever withContext returns, either the finished value or the
                        // suspension marker, is passed up unchanged.
                        Object trimCache = CoroutineBuilders.withContext(Dispatchers.IO, new FileCacheReader(cache, null), this);
                        if (trimCache != coroutineSingleton) {
                            return trimCache;
                        }
                        return coroutineSingleton;
                    case 1:
                        ComposeSupport.throwIfError(result);
                        // On resume the result is returned as is, with no Boolean cast and no
                        // CleanupResult wrapping.
                        return result;
                    default:
                        throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
