package app.ui;

/** A name that the scaffold content imports and no longer uses: kept so that its import resolves. */
public final class OK {
    private OK() {
    }
}
