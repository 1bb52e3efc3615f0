package app.ui;

/** The colour of the background the content is drawn on (what the settings switches blend their thumb with). */
public final class BackgroundInfo {
    public final long color;

    public BackgroundInfo(long color) {
        this.color = color;
    }
}
