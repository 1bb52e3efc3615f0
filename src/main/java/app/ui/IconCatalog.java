package app.ui;

/** Material icons, each built once on first use (see {@link Icons}). */
public final class IconCatalog {
    private static ParagraphStyleKey delete_outline;
    private static ParagraphStyleKey settings;
    private static ParagraphStyleKey keyboard_arrow_down;
    private static ParagraphStyleKey info;
    private static ParagraphStyleKey check_circle;

    private IconCatalog() {
    }

    public static ParagraphStyleKey getDeleteOutlineIcon() {
        if (delete_outline == null) {
            delete_outline = Icons.build("Outlined.DeleteOutline", Icons.DELETE_OUTLINE, false);
        }
        return delete_outline;
    }

    public static ParagraphStyleKey getSettingsIcon() {
        if (settings == null) {
            settings = Icons.build("Filled.Settings", Icons.SETTINGS, false);
        }
        return settings;
    }

    public static ParagraphStyleKey keyboardArrowDownIcon() {
        if (keyboard_arrow_down == null) {
            keyboard_arrow_down = Icons.build("Filled.KeyboardArrowDown", Icons.KEYBOARD_ARROW_DOWN, false);
        }
        return keyboard_arrow_down;
    }

    public static ParagraphStyleKey leadingIcon() {
        if (info == null) {
            info = Icons.build("Filled.Info", Icons.INFO, false);
        }
        return info;
    }

    public static ParagraphStyleKey statusIcon() {
        if (check_circle == null) {
            check_circle = Icons.build("Filled.CheckCircle", Icons.CHECK_CIRCLE, false);
        }
        return check_circle;
    }
}
