package app.ui;

/** The "open elsewhere" action icon and the tint it is drawn with. */
public final class ActionIcons {
    /** Cache for the launch icon; callers that build it store it here. */
    public static ParagraphStyleKey launchIcon;

    private ActionIcons() {
    }

    public static ParagraphStyleKey getActionIcon() {
        if (launchIcon == null) {
            launchIcon = Icons.build("AutoMirrored.Filled.Launch", Icons.LAUNCH, true);
        }
        return launchIcon;
    }

    public static long getIconTint(Composer composer) {
        return ((AppStrings) composer.consume(DimensionResolver.LocalColorScheme)).onSurfaceVariant;
    }
}
