package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import rikka.shizuku.Shizuku;

/**
 * Asks Shizuku for its permission on behalf of the view model, when Shizuku runs, supports the
 * permission API and hasn't granted it yet; the answer comes back through the manager's listener (and, on the
 * maker's phones, the service's).
 */
public final class ShizukuPermissionRequest extends ArityLambda implements TwoArgFunction {
    /** The app's request code: the service's answer (the first commit's TaggedHolder.onRemoteEvent) waits for it. */
    public static final int REQUEST_CODE = 21323;

    public final PlaybackController controller;

    public ShizukuPermissionRequest(PlaybackController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShizukuPermissionRequest(this.controller, continuation);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        return ((ShizukuPermissionRequest) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeSupport.throwIfError(obj);
        ShizukuManager manager = controller.queueRepo;
        try {
            if (Shizuku.pingBinder() && !Shizuku.isPreV11() && Shizuku.checkSelfPermission() != 0
                    && !Shizuku.shouldShowRequestPermissionRationale()) {
                manager.stateFlow.updateState(null, new ShizukuPermissionState(PermissionPhase.REQUESTING, true, null));
                Shizuku.requestPermission(REQUEST_CODE);
            } else {
                manager.checkPermission();
            }
        } catch (Exception e) {
            manager.reportError(e);
        }
        return Unit.INSTANCE;
    }
}
