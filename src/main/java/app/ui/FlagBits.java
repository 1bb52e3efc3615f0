package app.ui;

/** The changed-flags arithmetic under another name of {@link BandsScreen}. */
public final class FlagBits extends BandsScreen {
    private FlagBits() {
    }
}
