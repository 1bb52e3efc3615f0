package app.ui;

/** The texts of a screen as the donation page and the device rows hold them (a {@link CodeTable}). */
public interface AppState {
    /** The label shown where a row has nothing of its own to say. */
    default String getFallbackLabel() {
        return ((CodeTable) (Object) this).defaultLabel;
    }
}
