package app.ui;

import kotlin.Unit;

/**
 * A drag over a three-way selector: the pointer's height in the area picks the option (the same
 * reckoning as a tap, {@link ActionHandler} kind 4).
 */
public final class DispatchLambda implements TwoArgFunction {
    public final FlowScope scope;
    public final IntHolder holder;
    public final MutableValue first;
    public final MutableValue second;

    public DispatchLambda(FlowScope scope, IntHolder holder, MutableValue first, MutableValue second) {
        this.scope = scope;
        this.holder = holder;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object change, Object dragAmount) {
        PointerChange pointer = (PointerChange) change;
        pointer.consume();
        float y = Float.intBitsToFloat((int) (pointer.position & 4294967295L));
        int height = (int) (this.scope.packedSize & 4294967295L);
        int index = UiHelpers.roundToInt(y / height * 3.0f - 0.5f);
        UiHelpers2.setSelectedIndex((AnimationSpec) (Object) this.holder, this.first, this.second, index);
        return Unit.INSTANCE;
    }
}
