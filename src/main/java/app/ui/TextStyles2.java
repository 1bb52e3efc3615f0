package app.ui;

public abstract class TextStyles2 {

    public static final Painter bodyStyle;
    public static final Painter bodyStyleBold;
    public static final Painter titleStyle;
    public static final Painter titleStyleBold;
    public static final Painter captionStyle;
    public static final Painter captionStyleBold;
    public static final Painter labelStyle;
    public static final Painter labelStyleBold;
    public static final Painter subtitleStyle;
    public static final Painter subtitleStyleBold;
    public static final Painter footnoteStyle;
    public static final Painter footnoteStyleBold;
    public static final Painter headlineStyle;
    public static final Painter headlineStyleBold;
    public static final Painter overlineStyle;

    static {
        Painter painterOf = ColorDefaults.defaultStyle;

        bodyStyle = Painter.create(
                painterOf,
                0L,
                TypographyDefaults.bodySize,
                TypographyDefaults.bodyWeight,
                TypographyDefaults.bodyFamily,
                null,
                TypographyDefaults.bodyLetterSpacing,
                TypographyDefaults.bodyLineHeight,
                null,
                16645977);

        bodyStyleBold = Painter.create(
                painterOf,
                0L,
                TypographyDefaults.bodyBoldSize,
                TypographyDefaults.bodyBoldWeight,
                TypographyDefaults.bodyBoldFamily,
                null,
                TypographyDefaults.bodyBoldLetterSpacing,
                TypographyDefaults.bodyBoldLineHeight,
                null,
                16645977);

        titleStyle = Painter.create(
                painterOf,
                0L,
                TypographyDefaults.titleSize,
                TypographyDefaults.titleWeight,
                TypographyDefaults.titleFamily,
                null,
                TypographyDefaults.titleLetterSpacing,
                TypographyDefaults.titleLineHeight,
                null,
                16645977);

        titleStyleBold = Painter.create(
                painterOf,
                0L,
                TypographyDefaults.titleBoldSize,
                TypographyDefaults.titleBoldWeight,
                TypographyDefaults.titleBoldFamily,
                null,
                TypographyDefaults.titleBoldLetterSpacing,
                TypographyDefaults.titleBoldLineHeight,
                null,
                16645977);

        captionStyle = Painter.create(
                painterOf,
                0L,
                TypographyDefaults.captionSize,
                TypographyDefaults.captionWeight,
                TypographyDefaults.captionFamily,
                null,
                TypographyDefaults.captionLetterSpacing,
                TypographyDefaults.captionLineHeight,
                null,
                16645977);

        captionStyleBold = Painter.create(
                painterOf,
                0L,
                TypographyDefaults.captionBoldSize,
                TypographyDefaults.captionBoldWeight,
                TypographyDefaults.captionBoldFamily,
                null,
                TypographyDefaults.captionBoldLetterSpacing,
                TypographyDefaults.captionBoldLineHeight,
                null,
                16645977);

        labelStyle = Painter.create(
                painterOf,
                0L,
                TypographyDefaults.labelSize,
                TypographyDefaults.labelWeight,
                TypographyDefaults.labelFamily,
                null,
                TypographyDefaults.labelLetterSpacing,
                TypographyDefaults.labelLineHeight,
                null,
                16645977);

        labelStyleBold = Painter.create(
                painterOf,
                0L,
                TypographyDefaults.labelBoldSize,
                TypographyDefaults.labelBoldWeight,
                TypographyDefaults.labelBoldFamily,
                null,
                TypographyDefaults.labelBoldLetterSpacing,
                TypographyDefaults.labelBoldLineHeight,
                null,
                16645977);

        subtitleStyle = Painter.create(
                painterOf,
                0L,
                TypographyDefaults.subtitleSize,
                TypographyDefaults.subtitleWeight,
                TypographyDefaults.subtitleFamily,
                null,
                TypographyDefaults.subtitleLetterSpacing,
                TypographyDefaults.subtitleLineHeight,
                null,
                16645977);

        subtitleStyleBold = Painter.create(
                painterOf,
                0L,
                TypographyDefaults.subtitleBoldSize,
                TypographyDefaults.subtitleBoldWeight,
                TypographyDefaults.subtitleBoldFamily,
                null,
                TypographyDefaults.subtitleBoldLetterSpacing,
                TypographyDefaults.subtitleBoldLineHeight,
                null,
                16645977);

        footnoteStyle = Painter.create(
                painterOf,
                0L,
                TypographyDefaults.footnoteSize,
                TypographyDefaults.footnoteWeight,
                TypographyDefaults.footnoteFamily,
                null,
                TypographyDefaults.footnoteLetterSpacing,
                TypographyDefaults.footnoteLineHeight,
                null,
                16645977);

        footnoteStyleBold = Painter.create(
                painterOf,
                0L,
                TypographyDefaults.footnoteBoldSize,
                TypographyDefaults.footnoteBoldWeight,
                TypographyDefaults.footnoteBoldFamily,
                null,
                TypographyDefaults.footnoteBoldLetterSpacing,
                TypographyDefaults.footnoteBoldLineHeight,
                null,
                16645977);

        headlineStyle = Painter.create(
                painterOf,
                0L,
                TypographyDefaults.headlineSize,
                TypographyDefaults.headlineWeight,
                TypographyDefaults.headlineFamily,
                null,
                TypographyDefaults.headlineLetterSpacing,
                TypographyDefaults.headlineLineHeight,
                null,
                16645977);

        headlineStyleBold = Painter.create(
                painterOf,
                0L,
                TypographyDefaults.headlineBoldSize,
                TypographyDefaults.headlineBoldWeight,
                TypographyDefaults.headlineBoldFamily,
                null,
                TypographyDefaults.headlineBoldLetterSpacing,
                TypographyDefaults.headlineBoldLineHeight,
                null,
                16645977);

        overlineStyle = Painter.create(
                painterOf,
                0L,
                TypographyDefaults.overlineSize,
                TypographyDefaults.overlineWeight,
                TypographyDefaults.overlineFamily,
                null,
                TypographyDefaults.overlineLetterSpacing,
                TypographyDefaults.overlineLineHeight,
                null,
                16645977);
    }
}
