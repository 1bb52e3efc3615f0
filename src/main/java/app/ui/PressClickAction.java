package app.ui;

/**
 * The accessibility tap of the press counter: does what a finished press does, setting the press
 * phase to triggered; true, the action was taken.
 */
public final class PressClickAction implements ValueProvider4 {
    public final PressState press;
    public final MutableValue version;
    public final MutableValue phase;
    public final MutableValue name;
    public final MutableValue job;
    public final AnimationSpec first;
    public final AnimationSpec second;
    public final AnimationSpec third;
    public final android.content.Context context;
    public final boolean flag;

    public PressClickAction(PressState press, MutableValue version, MutableValue phase, MutableValue name, MutableValue job,
                            AnimationSpec first, AnimationSpec second, AnimationSpec third, android.content.Context context, boolean flag) {
        this.press = press;
        this.version = version;
        this.phase = phase;
        this.name = name;
        this.job = job;
        this.first = first;
        this.second = second;
        this.third = third;
        this.context = context;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        this.phase.setValue(PressPhase.TRIGGERED);
        return Boolean.TRUE;
    }
}
