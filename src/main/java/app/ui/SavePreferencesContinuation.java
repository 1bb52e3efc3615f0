/*
 * Coroutine body that asks a PreferenceWriter built from the Tracker to save, and keeps going for
 * as long as save returns true. After each true result it runs the writer's callback and then
 * saves again; a false result ends the body with Unit. Failures from the callback are logged with
 * their message and the loop returns to saving, while failures from save are not caught here.
 * label records where execution suspended (1 in save, 2 in the callback), and tempState holds the
 * writer across suspensions so that invokeSuspend can pick up at the right step.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * Keeps saving preferences while the writer reports pending work, logging failed saves.
 */
public final class SavePreferencesContinuation extends ArityLambda implements TwoArgFunction {
    public PreferenceWriter tempState;

    public int label;

    public final Tracker dataStore;

    public SavePreferencesContinuation(Tracker dataStore, ResultSink continuation) {
        super(2, continuation);
        this.dataStore = dataStore;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object value) {
        return new SavePreferencesContinuation(this.dataStore, continuation);
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        ContextProvider scope = (ContextProvider) p1;
        // The first argument is cast to ContextProvider but has no effect on the new body, which
        // starts with Unit as its result.
        return ((SavePreferencesContinuation) create((ResultSink) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        PreferenceWriter writer;
        Throwable error = null;
        int state;
        // Label 0 is the first entry, 1 is a resume after save suspended, and 2 is a resume after
        // the callback suspended. Any other label throws IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoders.decode(new byte[]{},
                            new byte[]{}));
                }
                writer = tempState;
                try {
                    // When resuming after the callback, a failure carried in result is caught and
                    // logged. A normal result goes back to saving.
                    ComposeSupport.throwIfError(result);
                    state = 1;
                } catch (Exception exception) {
                    error = exception;
                    state = 0;
                }
            } else {
                writer = tempState;
                // When resuming after save, result holds save's Boolean. A failure carried in
                // result propagates and is not logged.
                ComposeSupport.throwIfError(result);
                state = 2;
            }
        } else {
            ComposeSupport.throwIfError(result);
            writer = new PreferenceWriter(this.dataStore);
            state = 1;
        }

        // state 0: log the failure, 1: wait for the next save request, 2: run the pending callback
        while (true) {
            switch (state) {
                case 0: {
                    StateHolder5 logger = AppLogger.INSTANCE;
                    AppLogger.logError(StringDecoders.decode(new byte[]{},
                            new byte[]{}),
                            "Unable to save preferences: " + error.getMessage());
                    state = 1;
                    continue;
                }
                case 1:
                    // The writer and label are stored before the call, so a suspension inside save
                    // leaves enough state to resume at label 1.
                    this.tempState = writer;
                    this.label = 1;
                    result = writer.save(this);
                    // break leaves only the switch, so control reaches the return of the suspended
                    // marker below the switch.
                    if (result == suspended) {
                        break;
                    }
                    state = 2;
                    continue;
                default:
                    // For example, if the first save returns false, the body returns Unit without
                    // running the callback even once.
                    if ((Boolean) result) {
                        Function1 callback = (Function1) writer.getCallback();
                        try {
                            this.tempState = writer;
                            this.label = 2;
                            // label is already 2, so a suspended callback later resumes through
                            // the catch-protected branch for label 2.
                            if (callback.invoke(this) == suspended) {
                                break;
                            }
                            state = 1;
                            continue;
                        } catch (Exception exception) {
                            error = exception;
                            state = 0;
                            continue;
                        }
                    }
                    return Unit.INSTANCE;
            }
            return suspended;
        }
    }
}
