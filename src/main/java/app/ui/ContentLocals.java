package app.ui;

/** The content colour local under the name some lists use. */
public final class ContentLocals {
    public static final LocalKey COLOR = ContentColorLocals.LOCAL_CONTENT_COLOR;

    private ContentLocals() {
    }
}
