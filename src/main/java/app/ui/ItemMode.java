package app.ui;

/**
 * The field of a parametric band that the value dialog edits (MathUtils.kt's EditField): its frequency,
 * gain or Q. The dialog's parts name it {@link DisplayMode} too (its text field and title).
 */
public enum ItemMode implements DisplayMode {
    FREQUENCY,
    GAIN,
    Q
}
