package app.ui;

/** Dropdown menus: the menu composes its items; paddings of the menu and its items. */
public final class DropdownMenuContent {
    /** Vertical margin (dp) kept between a menu and the window edges. */
    public static final float DefaultPadding = 48.0f;
    /** Padding (dp) inside a menu. */
    public static final float SmallPadding = 8.0f;

    private DropdownMenuContent() {
    }

    public static void DropdownMenu(Object... args) {
        ButtonTokens.composeSlots(args);
    }
}
