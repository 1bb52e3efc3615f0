/*
 * Builds fifteen shared TextStyle constants once, when the class is first initialized: seven
 * regular and bold pairs plus a single overline style. Every style starts from
 * ColorDefaults.defaultStyle. Each takes its size, weight, family, letter spacing and line height
 * from matching TypographyDefaults entries, and the remaining arguments are identical across all
 * calls.
 */
package app.ui;

public abstract class TextStyles2 {

    /**
     * Each final field here must be assigned exactly once in the static block below, so a new
     * style needs both a declaration and a create call.
     */
    public static final TextStyle bodyStyle;
    public static final TextStyle bodyStyleBold;
    public static final TextStyle titleStyle;
    public static final TextStyle titleStyleBold;
    public static final TextStyle captionStyle;
    public static final TextStyle captionStyleBold;
    public static final TextStyle labelStyle;
    public static final TextStyle labelStyleBold;
    public static final TextStyle subtitleStyle;
    public static final TextStyle subtitleStyleBold;
    public static final TextStyle footnoteStyle;
    public static final TextStyle footnoteStyleBold;
    public static final TextStyle headlineStyle;
    public static final TextStyle headlineStyleBold;
    /**
     * Overline has no bold counterpart, unlike every other group.
     */
    public static final TextStyle overlineStyle;

    static {
        // Shared base for all fifteen calls, read once so every style starts from the same object.
        TextStyle painterOf = ColorDefaults.defaultStyle;

        // The body style reads only the body entries. The 0L, the two nulls and the trailing int
        // are identical in all fifteen calls.
        bodyStyle = TextStyle.create(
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

        // The bold body style uses its own bodyBold entries instead of deriving from bodyStyle, so
        // editing bodyWeight leaves it unchanged.
        bodyStyleBold = TextStyle.create(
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

        // The title style reads the title entries with the same 0L and null arguments as the body
        // styles.
        titleStyle = TextStyle.create(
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

        // The bold title style is independent of titleStyle; only titleBold entries feed it.
        titleStyleBold = TextStyle.create(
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

        // The caption style follows the same pattern, reading the caption entries.
        captionStyle = TextStyle.create(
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

        // The bold caption style reads captionBold entries, so a caption size change must be made
        // in both entries to keep the pair matched.
        captionStyleBold = TextStyle.create(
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

        // The label style reads the label entries with the shared base and fixed arguments.
        labelStyle = TextStyle.create(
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

        // The bold label style reads labelBold entries, again separate from labelStyle.
        labelStyleBold = TextStyle.create(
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

        // The subtitle style reads the subtitle size, weight, family, spacing and line height.
        subtitleStyle = TextStyle.create(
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

        // The bold subtitle style reads subtitleBold entries only.
        subtitleStyleBold = TextStyle.create(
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

        // The footnote style reads the footnote entries; its letter spacing and line height come
        // from footnote values, not body ones.
        footnoteStyle = TextStyle.create(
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

        // The bold footnote style reads footnoteBold entries only.
        footnoteStyleBold = TextStyle.create(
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

        // The headline style reads the headline entries, so headline sizing is tuned only through
        // TypographyDefaults.
        headlineStyle = TextStyle.create(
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

        // The bold headline style reads headlineBold entries only.
        headlineStyleBold = TextStyle.create(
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

        // Overline is built last and, like the rest, depends only on the shared base and its own
        // overline entries.
        overlineStyle = TextStyle.create(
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
