package app.ui;

/**
 * The field of a parametric band that the value dialog edits (MathUtils.kt's EditField): its frequency,
 * gain or Q. The dialog's parts name it {@link DisplayMode} too (its text field and title).
 */
public enum ItemMode implements DisplayMode {
    FREQUENCY,
    GAIN,
    Q;

    /** The field's name in the dialog's title ({@link RangeHintContent}), in the primary and the secondary language: hidden strings. */
    public final String primaryLabel = StringDecoders.decode(new byte[]{}, new byte[]{});
    public final String secondaryLabel = StringDecoders.decode(new byte[]{}, new byte[]{});

    /** The range the dialog takes ({@link UiHelpers#parseValueInput} keeps the value within it), as the title tells it: a hidden string. */
    public final String rangeText(Mode mode) {
        return mode == Mode.PRIMARY ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
    }
}
