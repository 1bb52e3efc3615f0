package app.ui;

/** A name that the composable files import and no longer use: kept so that their imports resolve. */
public final class of {
    private of() {
    }
}
