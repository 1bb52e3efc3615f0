package app.ui;

/** The defaults a resize policy starts from. */
public interface DefaultSpec {
}
