/*
 * Awaits a CompletableAwaiter as a coroutine body. If the await throws anything other than
 * cancellation, it shows a long Toast on the controller's application, with text chosen by whether
 * the controller's resume state is MUTED. The label field holds the resume point: 0 starts the
 * await and 1 is where execution continues after the await has suspended. apply2 runs a fresh
 * instance made by create, so each call starts at label 0.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.widget.Toast;

import java.util.concurrent.CancellationException;

public final class ErrorToastRunnable extends ArityLambda implements TwoArgFunction {

    public int label;

    public final CompletableAwaiter awaiter;

    public final PlaybackController controller;

    public ErrorToastRunnable(CompletableAwaiter awaiter, PlaybackController controller, Continuation completion) {
        super(2, completion);
        this.awaiter = awaiter;
        this.controller = controller;
    }

    /**
     * Builds a new instance from the captured awaiter and controller only, so the copy starts at
     * label 0.
     */
    @Override
    public final Continuation create(Continuation completion, Object $result) {
        return new ErrorToastRunnable(awaiter, controller, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        ContextProvider provider = (ContextProvider) scope;
        return ((ErrorToastRunnable) create((Continuation) completion, provider)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            done: {
                Exception failure;
                // Only labels 0 and 1 are valid resume points, and any other value is rejected.
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoders.decode(new byte[]{},
                                new byte[]{}));
                    }
                    // This is the resume path after a suspended await. A failure raised here takes
                    // the same toast path as one thrown by a direct await.
                    try {
                        Preconditions.checkNotNull($result);
                        break done;
                    } catch (Exception e) {
                        failure = e;
                    }
                } else {
                    Preconditions.checkNotNull($result);
                    try {
                        CompletableAwaiter awaiter = this.awaiter;
                        // The label is set before calling await so that, if await suspends, the
                        // next invokeSuspend enters the label 1 branch.
                        this.label = 1;
                        if (awaiter.await(this) == suspended) {
                            return suspended;
                        }
                        break done;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // Cancellation is rethrown so the coroutine still cancels. Every other exception
                // is consumed after the toast, and the block then returns Unit.
                if (failure instanceof CancellationException) {
                    throw failure;
                }
                PlaybackController controller = this.controller;
                // The duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(controller.application,
                        controller.resumeState.getValue() == ResumeMode.MUTED
                        ? StringDecoders.decode(new byte[]{},
                        new byte[]{})
                        : StringDecoders.decode(new byte[]{},
                        new byte[]{}), 1).show();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable leaves unchanged through sneakyThrow, including the checked exception
            // rethrown above.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
