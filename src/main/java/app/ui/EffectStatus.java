package app.ui;

/**
 * The main screen's bottom tab ({@link IconEntry}, MathUtils.kt's {@code TabItem}) under the name
 * {@link UnavailableState}, one of its objects, extends: its page id, label, alternate label and icon.
 */
public abstract class EffectStatus extends IconEntry {
    protected EffectStatus(int id, String label, String alternateLabel, ParagraphStyleKey icon) {
        super(id, label, alternateLabel, icon);
    }
}
