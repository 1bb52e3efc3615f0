package app.ui;

/** How the pages of the main screen are laid out. */
public enum PageStyle implements ListOrder {
    DEFAULT
}
