package app.ui;

/** Null checks, colours and modifier materialising under another name of {@link Preconditions}. */
public final class Helpers extends Preconditions {
    private Helpers() {
    }

    public static FontWeight titleWeight() {
        return FontWeight.SemiBold;
    }
}
