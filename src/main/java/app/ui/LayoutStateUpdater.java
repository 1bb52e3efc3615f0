package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class LayoutStateUpdater implements ValueProvider4 {
    public final int endIndex;
    public final MutableValue contentState;
    public final MutableValue leftState;
    public final List items;
    public final MutableValue rightState;
    public final int startIndex;

    public LayoutStateUpdater(List items, int startIndex, int endIndex, MutableValue contentState, MutableValue leftState, MutableValue rightState) {
        this.items = items;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.contentState = contentState;
        this.leftState = leftState;
        this.rightState = rightState;
    }

    @Override
    public final Object invoke() {
        ProfileConfig config = (ProfileConfig) this.contentState.getValue();
        ProfileConfig updated = ProfileConfig.create(config, false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, this.items, this.startIndex, this.endIndex, Integer.MAX_VALUE, 0);
        ((Function1) this.leftState.getValue()).invoke(updated);
        ((Function1) this.rightState.getValue()).invoke(updated);
        return Unit.INSTANCE;
    }
}
