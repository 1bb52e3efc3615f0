package app.ui;

/**
 * The semantics properties under the short names some nodes read them by ({@link SemanticsProperties}
 * holds them): {@link #l} the progress range, {@link #IIl} the text substitution and {@link #III}
 * whether the substitution is showing.
 */
public final class ST {
    public static final SemanticsKey l = SemanticsProperties.ProgressBarRangeInfo;
    public static final SemanticsKey IIl = SemanticsProperties.TextSubstitution;
    public static final SemanticsKey III = SemanticsProperties.IsShowingTextSubstitution;

    private ST() {
    }
}
