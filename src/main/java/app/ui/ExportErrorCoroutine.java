/*
 * Coroutine body that reports an export failure through the controller's dialogTextState, with no
 * suspension point of its own.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ExportErrorCoroutine extends SuspendLambda implements TwoArgFunction {

    public final PlaybackController controller;

    public final Exception error;

    public ExportErrorCoroutine(PlaybackController controller, Exception exc, Continuation vg1) {
        super(2, vg1);
        this.controller = controller;
        this.error = exc;
    }

    @Override
    public final Continuation create(Continuation vg1, Object obj) {
        return new ExportErrorCoroutine(this.controller, this.error, vg1);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider scope = (ContextProvider) obj;
        ExportErrorCoroutine coroutine = (ExportErrorCoroutine) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        // The body's result is dropped, and Unit is returned whatever it produced.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeSupport.throwIfError(obj);
        PlaybackController controller = this.controller;
        // In PLAIN mode the prefix is an empty string; in any other mode the message is preceded
        // by "Export failed: ". The prefix and exc.getMessage() are both passed to
        // StringFormatter.concat.
        boolean z = controller.exportState.state.getValue() == Mode.PLAIN;
        Exception exc = this.error;
        controller.dialogTextState.emit(StringFormatter.concat(z ? "" : "Export failed: ", exc.getMessage()));
        return Unit.INSTANCE;
    }
}
