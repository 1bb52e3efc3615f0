package app.ui;

import android.os.Vibrator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A preset card was tapped. Kind 0 (compressor panel, {@link MetricsPanel}): a click on the vibrator,
 * the shown parameters become the preset's and the panel's change and commit handlers hear them.
 * Kind 1 ({@link StatsPanel}): the DAP profile held in the draft state takes the preset's points, shape and
 * level, then the latest change callback and the latest finished callback hear it.
 */
public final class PresetClickAction implements ValueProvider4 {
    public final int kind;
    public final CompressorParams preset;
    public final Function1 onChange;
    public final Function1 onCommit;
    public final Vibrator vibrator;
    public final MutableValue state;
    public final List points;
    public final int shape;
    public final int level;
    public final MutableValue draft;
    public final MutableValue callback;
    public final MutableValue finished;

    public PresetClickAction(CompressorParams preset, Function1 onChange, Function1 onCommit, Vibrator vibrator, MutableValue state) {
        this.kind = 0;
        this.preset = preset;
        this.onChange = onChange;
        this.onCommit = onCommit;
        this.vibrator = vibrator;
        this.state = state;
        this.points = null;
        this.shape = 0;
        this.level = 0;
        this.draft = null;
        this.callback = null;
        this.finished = null;
    }

    public PresetClickAction(List points, int shape, int level, MutableValue draft, MutableValue callback, MutableValue finished) {
        this.kind = 1;
        this.preset = null;
        this.onChange = null;
        this.onCommit = null;
        this.vibrator = null;
        this.state = null;
        this.points = points;
        this.shape = shape;
        this.level = level;
        this.draft = draft;
        this.callback = callback;
        this.finished = finished;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            UiHelpers.vibrate(this.vibrator);
            this.state.setValue(this.preset);
            this.onChange.invoke(this.preset);
            this.onCommit.invoke(this.preset);
            return Unit.INSTANCE;
        }
        ProfileConfig edited = ProfileConfig.copy$default((ProfileConfig) this.draft.getValue(), false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false,
                0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0.0f, 0.0f, 0.0f, false, this.points, this.shape, this.level, ~Integer.MIN_VALUE, 0);
        this.draft.setValue(edited);
        ((Function1) this.callback.getValue()).invoke(edited);
        ((Function1) this.finished.getValue()).invoke(edited);
        return Unit.INSTANCE;
    }
}
