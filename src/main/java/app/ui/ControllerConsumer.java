package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A one-argument callback of the main screen bound to the view model ({@link #kind} picks the action). */
public final class ControllerConsumer implements Function1 {
    public final PlaybackController controller;
    public final int kind;

    public ControllerConsumer(PlaybackController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 1:
                controller.selectBand(((Number) value).intValue());
                break;
            case 2:
                controller.editKeyframeAt(((Number) value).intValue());
                break;
            case 3:
                controller.addKeyframe(((Number) value).intValue());
                break;
            case 4:
                controller.setVolumePercent(((Number) value).intValue());
                break;
            default:
                controller.refreshLevels(((Boolean) value).booleanValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
