package app.ui;

/**
 * A switch's sixteen colours (checked, unchecked, disabled checked, disabled unchecked: thumb, track,
 * border, icon each) under the name {@link Updater#switchColors} gives them; it is a {@link SwitchColors}.
 */
public final class TextFieldColors extends SwitchColors {
    public TextFieldColors(long checkedThumbColor, long checkedTrackColor, long checkedBorderColor, long checkedIconColor,
                           long uncheckedThumbColor, long uncheckedTrackColor, long uncheckedBorderColor, long uncheckedIconColor,
                           long disabledCheckedThumbColor, long disabledCheckedTrackColor, long disabledCheckedBorderColor, long disabledCheckedIconColor,
                           long disabledUncheckedThumbColor, long disabledUncheckedTrackColor, long disabledUncheckedBorderColor, long disabledUncheckedIconColor) {
        super(checkedThumbColor, checkedTrackColor, checkedBorderColor, checkedIconColor,
                uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor,
                disabledCheckedThumbColor, disabledCheckedTrackColor, disabledCheckedBorderColor, disabledCheckedIconColor,
                disabledUncheckedThumbColor, disabledUncheckedTrackColor, disabledUncheckedBorderColor, disabledUncheckedIconColor);
    }
}
