package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/** Tells the user, on the main thread, that a profile was exported. */
public final class ExportSuccessCoroutine extends SuspendLambda implements TwoArgFunction {
    public final PlaybackController controller;
    public final AudioDeviceSlot slot;

    public ExportSuccessCoroutine(PlaybackController controller, AudioDeviceSlot slot, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.slot = slot;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ExportSuccessCoroutine(this.controller, this.slot, continuation);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        ExportSuccessCoroutine coroutine = (ExportSuccessCoroutine) create((Continuation) obj2, (ContextProvider) obj);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeSupport.throwIfError(obj);
        PlaybackController controller = this.controller;
        Mode mode = (Mode) controller.exportState.state.getValue();
        controller.dialogTextState.emit(StringFormatter.concat(StringDecoders.decode(new byte[]{}, new byte[]{}), slot.label(mode)));
        return Unit.INSTANCE;
    }
}
