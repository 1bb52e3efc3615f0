package app.ui;

/** The Quick Settings tile's icon as the about screen shows it: the app's equalizer icon. */
public final class TileIcons {
    private TileIcons() {
    }

    public static HostState tileIcon() {
        return (HostState) BandBuilder.getBandIcon();
    }
}
