/*
 * Coroutine that undoes a tuning change: it restores a saved AudioSnapshot on the controller,
 * waits for the audio repository to sync, then replaces the chat message whose id equals key with
 * a copy and shows a short toast. A failure of type Exception is logged and reported with a long
 * toast, while a CancellationException or a throwable that is not an Exception propagates. On each
 * path that finishes the undo, key is removed from controller.pendingKeys; returning
 * COROUTINE_SUSPENDED leaves it in place until the coroutine resumes. invokeSuspend is a two-state
 * machine: label 0 runs the restore and label 1 resumes after sync.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public final class UndoTuningCoroutine extends ArityLambda implements TwoArgFunction {
    public final AudioSnapshot item;
    public final String key;
    public int label;
    public final PlaybackController controller;

    public UndoTuningCoroutine(PlaybackController controller, AudioSnapshot item, String key, ResultSink completion) {
        super(2, completion);
        this.controller = controller;
        this.item = item;
        this.key = key;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        AudioSnapshot item = this.item;
        String key = this.key;
        return new UndoTuningCoroutine(this.controller, item, key, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        ContextProvider scopeValue = (ContextProvider) scope;
        return ((UndoTuningCoroutine) this.create((ResultSink) completion, scopeValue)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            Unit unit = Unit.INSTANCE;
            String key = this.key;
            PlaybackController controller = this.controller;
            Throwable error;
            failed:
            {
                resumed:
                {
                    if (state == 0) {
                        ComposeSupport.throwIfError(result);
                        try {
                            try {
                                // If restoreState returns false, nothing is synced and the message
                                // list is not touched; control falls through to remove the key and
                                // return.
                                if (controller.restoreState(this.item)) {
                                    StateStore2 repository = controller.audioRepository;
                                    // label is advanced before sync, so a resumed call enters the
                                    // state-1 branch instead of restoring a second time.
                                    this.label = 1;
                                    if (repository.sync(this) == coroutine_suspended) {
                                        return coroutine_suspended;
                                    }
                                    break resumed;
                                }
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                        } catch (Throwable ex) {
                            controller.pendingKeys.remove(key);
                            throw ex;
                        }
                        controller.pendingKeys.remove(key);
                        return unit;
                    }

                    if (state != 1) {
                        throw new IllegalStateException(StringDecoders.decode(new byte[]{},
                                new byte[]{}));
                    }

                    try {
                        try {
                            // On resumption, result carries the outcome of sync; a failure in it
                            // is rethrown and handled as an Exception below.
                            ComposeSupport.throwIfError(result);
                        } catch (Exception ex) {
                            error = ex;
                            break failed;
                        }
                    } catch (Throwable ex) {
                        controller.pendingKeys.remove(key);
                        throw ex;
                    }
                }

                try {
                    try {
                        StateHolder5 contentState = controller.contentState;
                        Iterable messages = (Iterable) contentState.getValue();
                        // Kotlin's collectionSizeOrDefault presizes the list to the message count
                        // when messages is a Collection, and to 10 otherwise.
                        ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));

                        for (ChatMessage message : (Iterable<ChatMessage>) messages) {
                            // Only messages whose id equals key are replaced by ChatMessage.copy;
                            // every other message keeps its object and its position.
                            if (Checks.areEqual(message.id, key)) {
                                message = ChatMessage.copy(message, null, 383);
                            }

                            updated.add(message);
                        }

                        contentState.getClass();
                        // The rebuilt list is handed back whole rather than modified in place.
                        contentState.updateState(null, updated);
                        // Duration 0 is Toast.LENGTH_SHORT; the message text depends on whether
                        // editStepState holds Mode.ALTERNATE.
                        Toast.makeText(controller.application,
                                controller.editStepState.getValue() == Mode.ALTERNATE
                                ? StringDecoders.decode(new byte[]{},
                                new byte[]{})
                                : StringDecoders.decode(new byte[]{},
                                new byte[]{}), 0).show();
                    } catch (Exception ex) {
                        error = ex;
                        break failed;
                    }
                } catch (Throwable ex) {
                    controller.pendingKeys.remove(key);
                    throw ex;
                }

                controller.pendingKeys.remove(key);
                return unit;
            }

            try {
                // Cancellation is rethrown inside this try, so the catch below still removes the
                // key before it propagates.
                if (error instanceof CancellationException) {
                    throw error;
                }

                StateHolder5 entries = AppLogger.logEntries;
                AppLogger.error(StringDecoders.decode(new byte[]{},
                        new byte[]{}), "Unable to undo tuning: " + error.getMessage());
                // Duration 1 is Toast.LENGTH_LONG, so the failure message stays up longer than the
                // success one.
                Toast.makeText(controller.application,
                        controller.editStepState.getValue() == Mode.ALTERNATE
                        ? StringDecoders.decode(new byte[]{},
                        new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}), 1).show();
            } catch (Throwable ex) {
                controller.pendingKeys.remove(key);
                throw ex;
            }

            controller.pendingKeys.remove(key);
            return unit;
        } catch (Throwable undeclared) {
            // Wraps the whole state machine so any throwable, checked or not, leaves through
            // rethrow unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
