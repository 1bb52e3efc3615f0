package app.ui;

/** Map helpers under another name of {@link MapUtils}. */
public final class MapHelpers extends MapUtils {
    private MapHelpers() {
    }
}
