package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The post-EQ header's switch (kind 19, {@link BandControlsContent}): the post-EQ held in {@link #edited} switched to
 * the new state, then the latest change and finished callbacks hear it, as the controls' own switch
 * ({@link VibratingToggle}) does.
 */
public final class HeaderAction implements Function1, ValueCallback {
    public final MutableValue edited;
    public final MutableValue onChange;
    public final MutableValue onFinished;
    public final int kind;

    public HeaderAction(MutableValue edited, MutableValue onChange, MutableValue onFinished, int kind) {
        this.edited = edited;
        this.onChange = onChange;
        this.onFinished = onFinished;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        // Mask 126 keeps all but the enabled flag.
        PostEqConfig next = PostEqConfig.copy((PostEqConfig) this.edited.getValue(), ((Boolean) checked).booleanValue(), null, null, false, null, null, null, 126);
        ((Function1) this.onChange.getValue()).invoke(next);
        ((Function1) this.onFinished.getValue()).invoke(next);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object checked, ResultSink continuation) {
        return invoke(checked);
    }
}
