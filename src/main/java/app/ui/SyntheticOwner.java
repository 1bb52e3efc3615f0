package app.ui;

/** The declaring container of properties that belong to no class (their references name it as owner). */
public final class SyntheticOwner {
    private SyntheticOwner() {
    }
}
