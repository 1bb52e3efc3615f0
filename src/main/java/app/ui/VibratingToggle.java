package app.ui;

import android.os.Build;
import android.os.Vibrator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The post-EQ's on/off switch on the controls screen ({@link BandControlsContent}): a tick on the
 * vibrator, the post-EQ held in {@link #edited} switched to the new state, then the latest change and
 * finished callbacks hear it (as {@link PatternVibrator}'s reset buttons do).
 */
public final class VibratingToggle implements Function1, ValueCallback {
    public final Vibrator vibrator;
    public final MutableValue edited;
    public final MutableValue onChange;
    public final MutableValue onFinished;
    public final int kind;

    public VibratingToggle(Vibrator vibrator, MutableValue edited, MutableValue onChange, MutableValue onFinished, int kind) {
        this.vibrator = vibrator;
        this.edited = edited;
        this.onChange = onChange;
        this.onFinished = onFinished;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        if (Build.VERSION.SDK_INT >= 29 && this.vibrator != null) {
            this.vibrator.vibrate(ApiHelper.createPredefinedVibration());
        }
        PostEqConfig config = (PostEqConfig) this.edited.getValue();
        // Mask 126 keeps all but the enabled flag.
        PostEqConfig next = PostEqConfig.copy(config, ((Boolean) checked).booleanValue(), null, null, false, null, null, null, 126);
        ((Function1) this.onChange.getValue()).invoke(next);
        ((Function1) this.onFinished.getValue()).invoke(next);
        return Unit.INSTANCE;
    }

    /** As the switch's change callback: the same change. */
    @Override
    public Object invoke(Object checked, ResultSink continuation) {
        return invoke(checked);
    }
}
