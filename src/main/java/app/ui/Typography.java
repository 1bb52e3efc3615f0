package app.ui;

/** The fifteen text styles of the theme, built from {@link TypographyDefaults}. */
public final class Typography {
    public final Painter displayLarge;
    public final Painter displayMedium;
    public final Painter displaySmall;
    public final Painter headlineLarge;
    public final Painter headlineMedium;
    public final Painter headlineSmall;
    public final Painter titleLarge;
    public final Painter titleMedium;
    public final Painter titleSmall;
    public final Painter bodyLarge;
    public final Painter bodyMedium;
    public final Painter bodySmall;
    public final Painter labelLarge;
    public final Painter labelMedium;
    public final Painter labelSmall;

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
    private static Painter style(LabeledText family, FontWeight weight, long size, long lineHeight, long letterSpacing) {
        return Painter.create(ColorDefaults.defaultStyle, 0L, size, weight, family, null, letterSpacing, lineHeight, null, 16645977);
    }

    public final Painter getBodyMedium() {
        return this.bodyMedium;
    }

    public final Painter getLabelSmall() {
        return this.labelSmall;
    }

    public final Painter getTitleSmall() {
        return this.titleSmall;
    }

    public final Painter titleStyle() {
        return this.titleMedium;
    }

    public final Painter labelStyle() {
        return this.labelLarge;
    }

    public final Painter captionStyle() {
        return this.bodySmall;
    }
}
