package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The content of three of the DAP card's feature rows ({@link ItemRowContent}), shown while the feature is on: the
 * settings that follow the feature's flag in {@link ProfileConfig}, each a slider over the range its
 * {@link ProfileConfig#normalized} keeps, handing the latest settings with the slider's value to the latest change
 * handler as it moves and to the latest commit handler when the drag ends. The extra feature (smooth) takes its mode
 * (0-5), the additional one (locked) its scale (-12-0), sharpness (0-6) and softness (0-12), the reversible one
 * (visible) its seed (0-16); their setters are the first commit's {@link ValueChangeCallback} where it has one.
 */
public final class ContentRowLambda2 implements TripleFunction {
    public final int kind;
    public final CodeTable strings;
    public final boolean chinese;
    public final ProfileConfig config;
    public final MutableValue draft;
    public final MutableValue onChange;
    public final MutableValue onCommit;

    /** The extra feature's row. */
    public ContentRowLambda2(CodeTable strings, boolean chinese, ProfileConfig config, MutableValue draft, MutableValue onChange, MutableValue onCommit) {
        this(0, strings, chinese, config, draft, onChange, onCommit);
    }

    /** The additional feature's row. */
    public ContentRowLambda2(boolean chinese, ProfileConfig config, MutableValue onChange, MutableValue draft, MutableValue onCommit, CodeTable strings) {
        this(1, strings, chinese, config, draft, onChange, onCommit);
    }

    /** The reversible feature's row. */
    public ContentRowLambda2(ProfileConfig config, boolean chinese, MutableValue draft, MutableValue onChange, MutableValue onCommit, CodeTable strings) {
        this(2, strings, chinese, config, draft, onChange, onCommit);
    }

    private ContentRowLambda2(int kind, CodeTable strings, boolean chinese, ProfileConfig config, MutableValue draft, MutableValue onChange,
            MutableValue onCommit) {
        this.kind = kind;
        this.strings = strings;
        this.chinese = chinese;
        this.config = config;
        this.draft = draft;
        this.onChange = onChange;
        this.onCommit = onCommit;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (this.kind == 0) {
            Function1 onMode = v -> ((Function1) this.onChange.getValue()).invoke(ProfileConfig.copy((ProfileConfig) this.draft.getValue(), false, false,
                    false, 0, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, UiHelpers.roundToInt((Float) v), 0, 0,
                    false, 0.0f, 0.0f, 0.0f, false, null, 0, 0, ~(1 << 23), 3));
            slider(this.config.mode, 0.0f, 5.0f, onMode, 23, composer);
        } else if (this.kind == 1) {
            slider(this.config.scale, -12.0f, 0.0f, new ValueChangeCallback(this.onChange, this.draft, 9), 9, composer);
            slider(this.config.sharpness, 0.0f, 6.0f, new ValueChangeCallback(this.onChange, this.draft, 10), 10, composer);
            slider(this.config.softness, 0.0f, 12.0f, new ValueChangeCallback(this.onChange, this.draft, 11), 11, composer);
        } else {
            slider(this.config.seed, 0.0f, 16.0f, new ValueChangeCallback(this.onChange, this.draft, 13), 13, composer);
        }
        return Unit.INSTANCE;
    }

    private void slider(float value, float min, float max, Function1 onValue, int key, Composer composer) {
        composer.startMovableGroup(-1969317441, Integer.valueOf(key));
        String label = this.chinese ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        Controls.sliderRow(label, value, new FloatRange(min, max), onValue, new ActionTask2(this.onCommit, this.draft, key), null,
                ColorSchemeKt.getPrimary(composer), null, true, false, false, composer, 0, 0);
        composer.endMovableGroup();
    }
}
