package app.ui;

/** The content colour local ({@link IconBuilder#INSTANCE}). */
public final class ContentColorLocals {
    public static final LocalKey LOCAL_CONTENT_COLOR = IconBuilder.INSTANCE;

    private ContentColorLocals() {
    }
}
