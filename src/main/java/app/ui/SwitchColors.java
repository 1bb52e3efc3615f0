package app.ui;

/** The colours of a switch: thumb, track, border and icon, checked or not, enabled or not. */
public class SwitchColors {
    public final long checkedThumbColor;
    public final long checkedTrackColor;
    public final long checkedBorderColor;
    public final long checkedIconColor;
    public final long uncheckedThumbColor;
    public final long uncheckedTrackColor;
    public final long uncheckedBorderColor;
    public final long uncheckedIconColor;
    public final long disabledCheckedThumbColor;
    public final long disabledCheckedTrackColor;
    public final long disabledCheckedBorderColor;
    public final long disabledCheckedIconColor;
    public final long disabledUncheckedThumbColor;
    public final long disabledUncheckedTrackColor;
    public final long disabledUncheckedBorderColor;
    public final long disabledUncheckedIconColor;

    public SwitchColors(long checkedThumbColor, long checkedTrackColor, long checkedBorderColor, long checkedIconColor,
                        long uncheckedThumbColor, long uncheckedTrackColor, long uncheckedBorderColor, long uncheckedIconColor,
                        long disabledCheckedThumbColor, long disabledCheckedTrackColor, long disabledCheckedBorderColor, long disabledCheckedIconColor,
                        long disabledUncheckedThumbColor, long disabledUncheckedTrackColor, long disabledUncheckedBorderColor, long disabledUncheckedIconColor) {
        this.checkedThumbColor = checkedThumbColor;
        this.checkedTrackColor = checkedTrackColor;
        this.checkedBorderColor = checkedBorderColor;
        this.checkedIconColor = checkedIconColor;
        this.uncheckedThumbColor = uncheckedThumbColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
        this.uncheckedBorderColor = uncheckedBorderColor;
        this.uncheckedIconColor = uncheckedIconColor;
        this.disabledCheckedThumbColor = disabledCheckedThumbColor;
        this.disabledCheckedTrackColor = disabledCheckedTrackColor;
        this.disabledCheckedBorderColor = disabledCheckedBorderColor;
        this.disabledCheckedIconColor = disabledCheckedIconColor;
        this.disabledUncheckedThumbColor = disabledUncheckedThumbColor;
        this.disabledUncheckedTrackColor = disabledUncheckedTrackColor;
        this.disabledUncheckedBorderColor = disabledUncheckedBorderColor;
        this.disabledUncheckedIconColor = disabledUncheckedIconColor;
    }

    public final long thumbColor(boolean enabled, boolean checked) {
        return enabled ? (checked ? this.checkedThumbColor : this.uncheckedThumbColor) : (checked ? this.disabledCheckedThumbColor : this.disabledUncheckedThumbColor);
    }

    public final long trackColor(boolean enabled, boolean checked) {
        return enabled ? (checked ? this.checkedTrackColor : this.uncheckedTrackColor) : (checked ? this.disabledCheckedTrackColor : this.disabledUncheckedTrackColor);
    }

    public final long borderColor(boolean enabled, boolean checked) {
        return enabled ? (checked ? this.checkedBorderColor : this.uncheckedBorderColor) : (checked ? this.disabledCheckedBorderColor : this.disabledUncheckedBorderColor);
    }

    public final long iconColor(boolean enabled, boolean checked) {
        return enabled ? (checked ? this.checkedIconColor : this.uncheckedIconColor) : (checked ? this.disabledCheckedIconColor : this.disabledUncheckedIconColor);
    }

    /**
     * The theme's switch colours with the given checked thumb and track colours (0 = the theme's).
     */
    public static SwitchColors of(long checkedThumb, long checkedTrack, Composer composer) {
        AppStrings s = (AppStrings) composer.consume(DimensionResolver.LocalColorScheme);
        long thumb = checkedThumb != 0L ? checkedThumb : s.onPrimary;
        long track = checkedTrack != 0L ? checkedTrack : s.primary;
        return new SwitchColors(thumb, track, 0L, s.onPrimaryContainer,
                s.outline, s.surfaceContainerHighest, s.outline, s.surfaceContainerHighest,
                s.surface, Color3.withAlpha(0.12f, s.onSurface), 0L, Color3.withAlpha(0.38f, s.onSurface),
                Color3.withAlpha(0.38f, s.onSurface), Color3.withAlpha(0.12f, s.surfaceContainerHighest), Color3.withAlpha(0.12f, s.onSurface), Color3.withAlpha(0.38f, s.surfaceContainerHighest));
    }
}
