package app.ui;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;

/**
 * The chat input bar's send (kind 0): the draft in the first state and the attachments in the second go to the assistant
 * ({@link PlaybackController#sendMessage}), and both are cleared. The other kinds flip the boolean held in the first state
 * (a shown screen, a panel).
 */
public final class ToggleAction2 extends LambdaBase implements ValueProvider4 {
    public final PlaybackController controller;
    public final MutableValue first;
    public final MutableValue second;
    public final int kind;

    public ToggleAction2(PlaybackController controller, MutableValue first, MutableValue second, int kind) {
        super(0);
        this.controller = controller;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.controller.sendMessage((String) this.first.getValue(), new ArrayList((Collection) this.second.getValue()));
            this.first.setValue("");
            this.second.setValue(EmptyList.INSTANCE);
            return Unit.INSTANCE;
        }
        this.first.setValue(Boolean.valueOf(!Boolean.TRUE.equals(this.first.getValue())));
        return Unit.INSTANCE;
    }
}
