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
        // The first commit's TypographyDefaults holds Material 3's type scale tokens in their own order (Body, Display, Headline,
        // Label, Title), under the names of the roles in this order (Display, Headline, Title, Body, Label), and each size under
        // the line height's name: each role reads the fields its values stand in.
        this.displayLarge = style(TypographyDefaults.HeadlineLargeFamily, TypographyDefaults.HeadlineLargeWeight, TypographyDefaults.HeadlineLargeLineHeight,
                TypographyDefaults.HeadlineLargeSize, TypographyDefaults.HeadlineLargeLetterSpacing);
        this.displayMedium = style(TypographyDefaults.HeadlineMediumFamily, TypographyDefaults.HeadlineMediumWeight, TypographyDefaults.HeadlineMediumLineHeight,
                TypographyDefaults.HeadlineMediumSize, TypographyDefaults.HeadlineMediumLetterSpacing);
        this.displaySmall = style(TypographyDefaults.HeadlineSmallFamily, TypographyDefaults.HeadlineSmallWeight, TypographyDefaults.HeadlineSmallLineHeight,
                TypographyDefaults.HeadlineSmallSize, TypographyDefaults.HeadlineSmallLetterSpacing);
        this.headlineLarge = style(TypographyDefaults.TitleLargeFamily, TypographyDefaults.TitleLargeWeight, TypographyDefaults.TitleLargeLineHeight,
                TypographyDefaults.TitleLargeSize, TypographyDefaults.TitleLargeLetterSpacing);
        this.headlineMedium = style(TypographyDefaults.TitleMediumFamily, TypographyDefaults.TitleMediumWeight, TypographyDefaults.TitleMediumLineHeight,
                TypographyDefaults.TitleMediumSize, TypographyDefaults.TitleMediumLetterSpacing);
        this.headlineSmall = style(TypographyDefaults.TitleSmallFamily, TypographyDefaults.TitleSmallWeight, TypographyDefaults.TitleSmallLineHeight,
                TypographyDefaults.TitleSmallSize, TypographyDefaults.TitleSmallLetterSpacing);
        this.titleLarge = style(TypographyDefaults.LabelLargeFamily, TypographyDefaults.LabelLargeWeight, TypographyDefaults.LabelLargeLineHeight,
                TypographyDefaults.LabelLargeSize, TypographyDefaults.LabelLargeLetterSpacing);
        this.titleMedium = style(TypographyDefaults.LabelMediumFamily, TypographyDefaults.LabelMediumWeight, TypographyDefaults.LabelMediumLineHeight,
                TypographyDefaults.LabelMediumSize, TypographyDefaults.LabelMediumLetterSpacing);
        this.titleSmall = style(TypographyDefaults.LabelSmallFamily, TypographyDefaults.LabelSmallWeight, TypographyDefaults.LabelSmallLineHeight,
                TypographyDefaults.LabelSmallSize, TypographyDefaults.LabelSmallLetterSpacing);
        this.bodyLarge = style(TypographyDefaults.DisplayLargeFamily, TypographyDefaults.DisplayLargeWeight, TypographyDefaults.DisplayLargeLineHeight,
                TypographyDefaults.DisplayLargeSize, TypographyDefaults.DisplayLargeLetterSpacing);
        this.bodyMedium = style(TypographyDefaults.DisplayMediumFamily, TypographyDefaults.DisplayMediumWeight, TypographyDefaults.DisplayMediumLineHeight,
                TypographyDefaults.DisplayMediumSize, TypographyDefaults.DisplayMediumLetterSpacing);
        this.bodySmall = style(TypographyDefaults.DisplaySmallFamily, TypographyDefaults.DisplaySmallWeight, TypographyDefaults.DisplaySmallLineHeight,
                TypographyDefaults.DisplaySmallSize, TypographyDefaults.DisplaySmallLetterSpacing);
        this.labelLarge = style(TypographyDefaults.BodyLargeFamily, TypographyDefaults.BodyLargeWeight, TypographyDefaults.BodyLargeLineHeight,
                TypographyDefaults.BodyLargeSize, TypographyDefaults.BodyLargeLetterSpacing);
        this.labelMedium = style(TypographyDefaults.BodyMediumFamily, TypographyDefaults.BodyMediumWeight, TypographyDefaults.BodyMediumLineHeight,
                TypographyDefaults.BodyMediumSize, TypographyDefaults.BodyMediumLetterSpacing);
        this.labelSmall = style(TypographyDefaults.BodySmallFamily, TypographyDefaults.BodySmallWeight, TypographyDefaults.BodySmallLineHeight,
                TypographyDefaults.BodySmallSize, TypographyDefaults.BodySmallLetterSpacing);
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
