package app.ui;

/** The setup step that links to the app's page on the web. */
public final class LinkStep extends BaseHolder {
    public static final LinkStep INSTANCE = new LinkStep();
}
