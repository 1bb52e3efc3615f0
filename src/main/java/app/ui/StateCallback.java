package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small callbacks over one state, by kind: 0 and 11 are dialog-button onClicks that close the
 * dialog (the state turns false); 21 and 22 are onGloballyPositioned callbacks that keep where the
 * placed element is in the root (a {@link FrameTime}, which ComposeDialogContent reads back).
 */
public final class StateCallback implements ValueProvider4, Function1 {
    public final MutableValue state;
    public final int kind;

    public StateCallback(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object coordinates) {
        state.setValue(new FrameTime(((LayoutCoordinates) coordinates).positionInRoot()));
        return Unit.INSTANCE;
    }
}
