package app.ui;

import kotlin.Unit;

/** The send button: while enabled, hands the draft to the send function and clears it. */
public final class ButtonClickAction extends LambdaBase implements ValueProvider4 {
    public final boolean enabled;
    public final Object itemSpec;
    public final TwoArgFunction onSend;
    public final Object loading;
    public final Object messages;
    public final Object draft;

    public ButtonClickAction(boolean enabled, Object itemSpec, TwoArgFunction onSend, Object loading, Object messages, Object draft) {
        super(0);
        this.enabled = enabled;
        this.itemSpec = itemSpec;
        this.onSend = onSend;
        this.loading = loading;
        this.messages = messages;
        this.draft = draft;
    }

    @Override
    public final Object invoke() {
        if (this.enabled && this.draft instanceof MutableValue) {
            MutableValue draft = (MutableValue) this.draft;
            Object text = draft.getValue();
            if (text != null && !String.valueOf(text).trim().isEmpty()) {
                this.onSend.apply2(text, this.itemSpec);
                draft.setValue("");
            }
        }
        return Unit.INSTANCE;
    }
}
