package app.ui;

/** The fifteen text styles of the theme, built from {@link TypographyDefaults}. */
public class Typography extends TextStyles {
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;

    public Typography() {
        this.displayLarge = style(TypographyDefaults.DisplayLargeFamily, TypographyDefaults.DisplayLargeWeight, TypographyDefaults.DisplayLargeSize,
                TypographyDefaults.DisplayLargeLineHeight, TypographyDefaults.DisplayLargeLetterSpacing);
        this.displayMedium = style(TypographyDefaults.DisplayMediumFamily, TypographyDefaults.DisplayMediumWeight, TypographyDefaults.DisplayMediumSize,
                TypographyDefaults.DisplayMediumLineHeight, TypographyDefaults.DisplayMediumLetterSpacing);
        this.displaySmall = style(TypographyDefaults.DisplaySmallFamily, TypographyDefaults.DisplaySmallWeight, TypographyDefaults.DisplaySmallSize,
                TypographyDefaults.DisplaySmallLineHeight, TypographyDefaults.DisplaySmallLetterSpacing);
        this.headlineLarge = style(TypographyDefaults.HeadlineLargeFamily, TypographyDefaults.HeadlineLargeWeight, TypographyDefaults.HeadlineLargeSize,
                TypographyDefaults.HeadlineLargeLineHeight, TypographyDefaults.HeadlineLargeLetterSpacing);
        this.headlineMedium = style(TypographyDefaults.HeadlineMediumFamily, TypographyDefaults.HeadlineMediumWeight, TypographyDefaults.HeadlineMediumSize,
                TypographyDefaults.HeadlineMediumLineHeight, TypographyDefaults.HeadlineMediumLetterSpacing);
        this.headlineSmall = style(TypographyDefaults.HeadlineSmallFamily, TypographyDefaults.HeadlineSmallWeight, TypographyDefaults.HeadlineSmallSize,
                TypographyDefaults.HeadlineSmallLineHeight, TypographyDefaults.HeadlineSmallLetterSpacing);
        this.titleLarge = style(TypographyDefaults.TitleLargeFamily, TypographyDefaults.TitleLargeWeight, TypographyDefaults.TitleLargeSize,
                TypographyDefaults.TitleLargeLineHeight, TypographyDefaults.TitleLargeLetterSpacing);
        this.titleMedium = style(TypographyDefaults.TitleMediumFamily, TypographyDefaults.TitleMediumWeight, TypographyDefaults.TitleMediumSize,
                TypographyDefaults.TitleMediumLineHeight, TypographyDefaults.TitleMediumLetterSpacing);
        this.titleSmall = style(TypographyDefaults.TitleSmallFamily, TypographyDefaults.TitleSmallWeight, TypographyDefaults.TitleSmallSize,
                TypographyDefaults.TitleSmallLineHeight, TypographyDefaults.TitleSmallLetterSpacing);
        this.bodyLarge = style(TypographyDefaults.BodyLargeFamily, TypographyDefaults.BodyLargeWeight, TypographyDefaults.BodyLargeSize,
                TypographyDefaults.BodyLargeLineHeight, TypographyDefaults.BodyLargeLetterSpacing);
        this.bodyMedium = style(TypographyDefaults.BodyMediumFamily, TypographyDefaults.BodyMediumWeight, TypographyDefaults.BodyMediumSize,
                TypographyDefaults.BodyMediumLineHeight, TypographyDefaults.BodyMediumLetterSpacing);
        this.bodySmall = style(TypographyDefaults.BodySmallFamily, TypographyDefaults.BodySmallWeight, TypographyDefaults.BodySmallSize,
                TypographyDefaults.BodySmallLineHeight, TypographyDefaults.BodySmallLetterSpacing);
        this.labelLarge = style(TypographyDefaults.LabelLargeFamily, TypographyDefaults.LabelLargeWeight, TypographyDefaults.LabelLargeSize,
                TypographyDefaults.LabelLargeLineHeight, TypographyDefaults.LabelLargeLetterSpacing);
        this.labelMedium = style(TypographyDefaults.LabelMediumFamily, TypographyDefaults.LabelMediumWeight, TypographyDefaults.LabelMediumSize,
                TypographyDefaults.LabelMediumLineHeight, TypographyDefaults.LabelMediumLetterSpacing);
        this.labelSmall = style(TypographyDefaults.LabelSmallFamily, TypographyDefaults.LabelSmallWeight, TypographyDefaults.LabelSmallSize,
                TypographyDefaults.LabelSmallLineHeight, TypographyDefaults.LabelSmallLetterSpacing);
    }

    /** The default text style with the given family, weight, size, line height and letter spacing. */
    private static TextStyle style(LabeledText family, FontWeight weight, long size, long lineHeight, long letterSpacing) {
        return TextStyle.copy(ColorDefaults.defaultStyle, 0L, size, weight, null, family, letterSpacing, lineHeight, null, 1);
    }

    public final TextStyle getBodyMedium() {
        return this.bodyMedium;
    }

    @Override
    public final TextStyle getBodySmall() {
        return this.bodySmall;
    }

    @Override
    public final TextStyle getLabelSmall() {
        return this.labelSmall;
    }

    public final TextStyle getTitleSmall() {
        return this.titleSmall;
    }

    public final TextStyle titleStyle() {
        return this.titleMedium;
    }

    public final TextStyle labelStyle() {
        return this.labelLarge;
    }

    public final TextStyle captionStyle() {
        return this.bodySmall;
    }

    /** The body text style. */
    public TextStyle body() {
        return this.bodyMedium;
    }

    /** The small print style. */
    public TextStyle small() {
        return this.bodySmall;
    }
}
