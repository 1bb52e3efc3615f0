package app.ui;

/** Animates an icon slot's offset (endOffset) to {@link #target} with the animation's default spec: {@link SetStartCoroutine}'s body on the other animation. */
public final class SetEndCoroutine extends SetStartCoroutine {
    public SetEndCoroutine(IconSlot slot, float target, ResultSink completion) {
        super(slot, target, completion);
    }

    @Override
    StateStore animation() {
        return this.slot.endOffset;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        return new SetEndCoroutine(this.slot, this.target, completion);
    }
}
