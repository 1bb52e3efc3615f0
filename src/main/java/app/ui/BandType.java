package app.ui;

/**
 * R8's second name of the app language {@link Mode} as the skill-share action reads it: a skill is
 * shared in Chinese when the language setting is the primary one.
 */
public final class BandType {
    public static final Mode ACTIVE = Mode.PRIMARY;

    private BandType() {
    }
}
